/*
 * Passes the BUGFENDER_API_KEY string resource and the application to a_2.d while holding the a_2
 * class lock, then calls a_2.a, a_2.c and a_2.b in turn, and finally hands the ANDROID_ID, which
 * may be null, to a_2.i as "matchpub_device_id".
 */
package app.core

import android.app.Application
import android.provider.Settings
import com.bugfender.sdk.a_2
import com.welsatia.R

class BugfenderInitializer {

    companion object {
        fun initBugfender(app: Application) {
            val apiKey = app.getString(R.string.BUGFENDER_API_KEY)
            synchronized(a_2::class.java) {
                a_2.d(apiKey, app)
            }
            a_2.a()
            a_2.c(app)
            a_2.b()
            val android_id: String? = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)


            a_2.i("matchpub_device_id", android_id)
        }
    }
}
