package com.welsatia.helpers

import android.util.Log

/**
 * Diagnostic lines meant for the remote log. They go to the device log, which Bugfender collects
 * once BugfenderInitializer has enabled its Logcat logging.
 */
object RemoteLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun d(tag: String, message: String) = log(tag, message)
}
