/*
 * Runnable that casts target according to kind and runs one of seven actions on it. Kinds 0 to 5
 * have their own branches, and every other value goes to the final one. A target of the wrong type
 * throws ClassCastException when run.
 */
package app.tasks

import android.content.Intent
import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import app.background.BackgroundTask
import app.views.ViewActions
import com.google.firebase.installations.c_2
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.verifysuccess.VerifySuccessFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment

class ViewRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DeferredOperation.execute(target as DeferredOperation)
            1 -> (target as DeferrableSurface).d()
            2 -> BackgroundTask.process(target as BackgroundTask)
            3 -> ViewActions.perform(target as View)
            4 -> {
                val f = target as VerifySuccessFragment
                // The host activity must be a CompleteProfileActivity. If the flag is true, the
                // activity just closes. Otherwise it first starts MainActivity from itself, the
                // run receiver, and then closes, so the user lands on the main screen.
                if ((f.activity as CompleteProfileActivity).getIsFromEarning()) {
                    f.requireActivity().finish()
                } else {
                    f.requireActivity().run {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
            5 -> VideoChatFragment.resetVideoPosition(target as VideoChatFragment)
            else -> c_2.c(target as c_2)
        }
    }
}
