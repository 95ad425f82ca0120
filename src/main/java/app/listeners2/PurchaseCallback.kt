/*
 * Combines several callback interfaces in one class selected by type, serving Firebase Tasks,
 * media3 events and a FeatureManager hook. When a string Task completes, its result is forwarded
 * to Purchases as the Firebase app instance ID. The config continuation returns an
 * already-completed Task, and the event callback does nothing. The companion holds string helpers:
 * one appends a log level name, one concatenates five strings, and one joins two strings and
 * passes them with a tag to b1.l_2.f.
 */
package app.listeners2

import android.os.Bundle
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases

class PurchaseCallback(val type: Int) :
    SuccessContinuation<ConfigFetchHandler.a_2, Void>, OnCompleteListener<String>, androidx.media3.common.Bundleable.Creator<androidx.media3.common.Bundleable>,
    FeatureManager.a_2, androidx.media3.common.util.ListenerSet.Event<g1.b_2> {

    // Both event constructors ignore their arguments and pick a fixed type
    constructor(event: g1.b_2.a_2, value: androidx.media3.common.j_2, code: Int) : this(5)

    constructor(event: g1.b_2.a_2, error: Exception) : this(6)

    override fun invoke(listener: g1.b_2) {
        // Both branches are empty, so every type ignores the event.
        when (type) {
            5 -> Unit
            else -> Unit
        }
    }

    override fun then(response: ConfigFetchHandler.a_2?): Task<Void> = Tasks.forResult(null)

    override fun fromBundle(bundle: Bundle): androidx.media3.common.Bundleable = androidx.media3.common.e_2.a(bundle)

    /**
     * Passes the value from it.result to Purchases as the Firebase app instance ID.
     */
    override fun onComplete(it: Task<String>) {
        // Reading result on a Task that failed throws instead of returning a value.
        Purchases.sharedInstance.setFirebaseAppInstanceID(it.result)
    }

    override fun e(enabled: Boolean) {
        // Only true triggers h4.b_2.b, and false does nothing.
        if (enabled) {
            h4.b_2.b()
        }
    }

    companion object {
        @JvmStatic
        fun appendLevelName(level: LogLevel, builder: StringBuilder): String {
            // This appends to the caller's builder, so the builder changes and the result keeps
            // its earlier contents. For example, "level=" with DEBUG returns "level=DEBUG".
            builder.append(level.name)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String =
            StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

        @JvmStatic
        fun logJoined(prefix: String, suffix: String, tag: String) {
            // Prefix and suffix are joined with no separator before being passed along with the
            // tag.
            b1.l_2.f(tag, StringBuilder(prefix).append(suffix).toString())
        }
    }
}
