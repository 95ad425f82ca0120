// Stand-in for the Bugfender SDK's facade (the SDK is served only at an unusable 0.8.4): it keeps the
// key, the enabled features and the device values in memory, and sends nothing anywhere.
package com.bugfender.sdk

import android.app.Application
import android.content.Context

object a_2 {
    var apiKey: String? = null
        private set
    val features = mutableSetOf<String>()
    val deviceValues = mutableMapOf<String, String?>()

    /** init(key, context) */
    @JvmStatic fun d(key: String, context: Context) { apiKey = key }
    /** enableCrashReporting() */
    @JvmStatic fun a() { features += "crashReporting" }
    /** enableUIEventLogging(app) */
    @JvmStatic fun c(app: Application) { features += "uiEventLogging" }
    /** enableLogcatLogging() */
    @JvmStatic fun b() { features += "logcatLogging" }
    /** setDeviceString(key, value) */
    @JvmStatic fun i(key: String, value: String?) { deviceValues[key] = value }
}
