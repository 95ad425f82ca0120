// Stand-in for Firebase Remote Config (no registry serves it, and it needs Google's servers): the
// server addresses come from system properties that the start and the tests set, welsatia.server
// (the REST and pages base URL) and welsatia.socket (the socket.io address); other keys answer the
// in-app defaults. Values count as activated from an earlier fetch, so they hold from the first read.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** The value a fetch would bring: the setting for the address keys, nothing for the others. */
    private fun fetched(key: String): String? {
        val server = System.getProperty("welsatia.server")?.trimEnd('/')
        return when (key) {
            "base_url", "pages_url" -> server
            "verify_kit_base_url" -> server?.let { "$it/mono-verify/" }
            "web_socket_addr" -> System.getProperty("welsatia.socket")?.trimEnd('/')
            else -> null
        }
    }

    fun getString(key: String): String = fetched(key) ?: defaults[key] ?: ""

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** True when the setting supplies values to activate. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(System.getProperty("welsatia.server") != null)

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}
