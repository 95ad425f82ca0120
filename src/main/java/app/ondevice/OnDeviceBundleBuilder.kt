/*
 * Builds the parameter Bundle for an on-device app-events request. The bundle always carries the
 * event type and application id. For CUSTOM_APP_EVENTS it also carries a JSON array of the events
 * that pass the deprecation, checksum and implicit-event filters. Both methods return null when
 * CrashReporter marks them as crashing or when anything throws; the throwable is passed to
 * CrashReporter.
 */
package app.ondevice

import android.os.Bundle
import analytics.deprecated.DeprecatedEventFilter
import app.crash.CrashReporter
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONArray

object OnDeviceBundleBuilder {
    @JvmStatic
    fun buildBundle(
        eventType: RemoteServiceWrapper.EventType,
        applicationId: String,
        appEvents: List<AppEvent>
    ): Bundle? {
        // A class that CrashReporter marks as crashing does no work and returns null.
        if (CrashReporter.isCrashing(OnDeviceBundleBuilder::class.java)) {
            return null
        }
        try {
            val parameters = Bundle()
            parameters.putString("event", eventType.toString())
            parameters.putString("app_id", applicationId)

            if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                val customEvents: JSONArray =
                    buildCustomEventsArray(applicationId, appEvents)!!
                // If no custom event survives filtering, there is nothing to send, so no bundle is
                // built.
                if (customEvents.length() == 0) {
                    return null
                }
                parameters.putString("custom_events", customEvents.toString())
            }
            return parameters
        } catch (th: Throwable) {
            CrashReporter.handleThrowable(OnDeviceBundleBuilder::class.java, th)
            return null
        }
    }

    private fun buildCustomEventsArray(
        applicationId: String,
        appEvents: List<AppEvent>
    ): JSONArray? {
        if (CrashReporter.isCrashing(this)) {
            return null
        }
        try {
            val eventArray: JSONArray = JSONArray()
            // The deprecation filter mutates its list, so it works on this copy and the caller's
            // list stays unchanged.
            val appEvents = appEvents.toMutableList()
            DeprecatedEventFilter.removeDeprecatedEvents(appEvents)

            val allowImplicitEvents = if (CrashReporter.isCrashing(this)) {
                false
            } else {
                try {
                    val fetchedAppSettings =
                        FetchedAppSettingsManager.queryAppSettings(applicationId, false)
                    // Missing settings or a null flag both count as disabled.
                    fetchedAppSettings?.automaticLoggingEnabled == true
                } catch (th: Throwable) {
                    CrashReporter.handleThrowable(this, th)
                    false
                }
            }

            // Example: with three events, where one has a bad checksum and one is implicit while
            // automatic logging is off, only the third event is put into the array.
            for (appEvent in appEvents) {
                if (appEvent.isChecksumValid) {
                    // Implicit events are kept only when automatic logging is enabled; others are
                    // kept whenever their checksum is valid.
                    if (!appEvent.isImplicit || allowImplicitEvents) {
                        eventArray.put(appEvent.jsonObject)
                    }
                } else {
                    // events with an invalid checksum are left out
                    appEvent.toString()
                }
            }
            return eventArray
        } catch (th2: Throwable) {
            CrashReporter.handleThrowable(this, th2)
            return null
        }
    }
}
