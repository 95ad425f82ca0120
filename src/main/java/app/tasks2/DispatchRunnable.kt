/*
 * Runs one deferred action chosen by an integer code, casting its two untyped arguments to what
 * that action needs. Code 0 delivers an event to a subscriber taken from a map entry's key. Code 1
 * passes its arguments to m_2.c. Every other code saves an event batch under an access-token and
 * app-id pair. Arguments of the wrong type end in a ClassCastException when run is called.
 */
package app.tasks2

import com.facebook.appevents.AccessTokenAppIdPair
import com.google.firebase.crashlytics.internal.common.m_2
import crashguard.CrashReporter
import eventqueue.AppEventBatch
import eventqueue.AppEventDispatcher
import eventqueue.AppEventStore
import events.EventSubscriber
import events.PublishedEvent

// Runs one of several deferred tasks, chosen by type.
class DispatchRunnable(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {

        // Any code other than 0 or 1, for example 2 or -1, falls to the save branch.
        when (type) {
            // first must be a Map.Entry whose key is an EventSubscriber; the entry's value is not
            // used.
            0 -> {
                ((first as Map.Entry<*, *>).key as EventSubscriber).deliver(second as PublishedEvent)
            }
            1 -> {
                m_2.c(first as m_2, second as String?)
            }
            else -> {
                // self is passed to CrashReporter both for the isDisabled check and when reporting
                // a failure.
                val self = AppEventDispatcher::class.java
                // These casts run before the disabled check and outside the try, so a wrong
                // argument type still throws out of run.
                val accessTokenAppIdPair = first as AccessTokenAppIdPair
                val appEvent = second as AppEventBatch
                // When CrashReporter reports the dispatcher class as disabled, the batch is not
                // saved at all.
                if (CrashReporter.isDisabled(self)) {
                    return
                }
                try {
                    AppEventStore.save(
                        accessTokenAppIdPair,
                        appEvent
                    )
                } catch (th: Throwable) {
                    // Any Throwable from the save goes to CrashReporter instead of escaping run,
                    // so the thread running this task carries on.
                    CrashReporter.report(self, th)
                }
            }
        }
    }
}
