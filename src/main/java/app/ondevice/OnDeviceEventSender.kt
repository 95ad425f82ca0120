/*
 * Gates and dispatches single app events for on-device processing. isEnabled requires that event
 * and data usage is not limited, that event logging is not disabled and that the remote service is
 * available. sendEvent drops implicit events outside the subscription names and hands the rest to
 * the FacebookSdk executor. Both methods swallow throwables by passing them to CrashReporter.
 */
package app.ondevice

import app.crash.CrashReporter
import app.dialog.AppEventsUtility
import app.runnable.LongPressRunnable
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.FacebookSdk

/**
 * The three names in subscriptionEventNames are the only events let through when the event is implicit;
 * every other event passes this filter regardless of its name.
 */
object OnDeviceEventSender {
    private val subscriptionEventNames: Set<String> =
        HashSet(listOf("fb_mobile_purchase", "StartTrial", "Subscribe"))

    @JvmStatic
    fun isEnabled(): Boolean {
        if (CrashReporter.isCrashing(OnDeviceEventSender::class.java)) {
            return false
        }
        // All three conditions must hold; any throwable while checking them makes the result
        // false.
        return try {
            (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) &&
                    !AppEventsUtility.isEventLoggingDisabled() &&
                    RemoteServiceWrapper.isServiceAvailable())
        } catch (th: Throwable) {
            CrashReporter.handleThrowable(OnDeviceEventSender::class.java, th)
            false
        }
    }

    @JvmStatic
    fun sendEvent(applicationId: String, event: AppEvent) {
        if (CrashReporter.isCrashing(OnDeviceEventSender::class.java)) {
            return
        }
        try {
            // This check uses the object instance, while the check above uses the class object.
            if (CrashReporter.isCrashing(this)) {
                return
            }
            try {
                val isSubscriptionEvent = event.isImplicit
                if (isSubscriptionEvent && !subscriptionEventNames.contains(event.name)) {
                    return
                }
            } catch (th: Throwable) {
                CrashReporter.handleThrowable(this, th)
                return
            }
            // The send runs on the SDK executor, so the caller does not wait for it.
            FacebookSdk.getExecutor().execute(
                LongPressRunnable(2, applicationId, event)
            )
        } catch (th2: Throwable) {
            CrashReporter.handleThrowable(OnDeviceEventSender::class.java, th2)
        }
    }
}
