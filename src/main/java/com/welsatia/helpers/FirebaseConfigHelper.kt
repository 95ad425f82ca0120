/*
 * Supplies the app's server endpoints from Firebase Remote Config behind the StringSource
 * interface, whose text getters are mapped to URLs. Construction starts a background fetch. The
 * base, pages and socket URLs are read once on first access and then stay fixed, while the verify
 * URL and API prefix are reread on each call. A value read before the fetch finishes can therefore
 * be the built-in default.
 */
package com.welsatia.helpers

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import textapi.StringSource as ConfigProvider
import app.ban.AppUtils

class FirebaseConfigHelper : ConfigProvider {

    private val remoteConfig = lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * When AppUtils.isUkLocale() is true, the fixed alternate host is used and Remote Config is
     * not read for this value.
     */
    private val baseUrl: String by lazy {
        if (AppUtils.isUkLocale()) "https://alt.service.example"
        else getConfigString("base_url", "https://api.service.example")
    }

    private val pagesUrl: String by lazy {
        if (AppUtils.isUkLocale()) "https://alt.service.example"
        else getConfigString("pages_url", "https://pages.service.example")
    }

    private val webSocketUrl: String by lazy {
        if (AppUtils.isUkLocale()) "https://alt.service.example"
        else getConfigString("web_socket_addr", "https://socket.service.example")
    }

    /**
     * A getter rather than lazy, so it follows each newly activated config value.
     */
    private val messageUrl: String
        get() = getConfigString(
            "verify_kit_base_url",
            "https://api.service.example/mono-verify/"
        )

    private val apiPrefix: String
        get() = getConfigString("api_prefix", "b2c/0.1")

    private val fetchIntervalSeconds = 3600L

    init {
        CoroutineScope(Dispatchers.IO).launch {
            initialize()
        }
    }

    /**
     * An empty or failed read falls back to the caller's default; for example, an unset
     * "api_prefix" gives "b2c/0.1".
     */
    private fun getConfigString(key: String, default: String): String {
        return try {
            val value = remoteConfig.value.getString(key)
            if (value.isNotEmpty() && value != default) value else default
        } catch (e: Exception) {
            default
        }
    }

    /**
     * Sets a one-hour minimum fetch interval and in-app defaults, then fetches and activates. Any
     * failure is only logged, which leaves the previously active or default values in place.
     */
    suspend fun initialize() {
        try {
            val settings = FirebaseRemoteConfigSettings.Builder()
                .apply {
                    setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                }
                .build()

            remoteConfig.value.setConfigSettingsAsync(settings)

            // These match the fallbacks passed to getConfigString, so an unfetched key yields the
            // same value either way.
            val defaults = mapOf(
                "base_url" to "https://api.service.example",
                "api_prefix" to "b2c/0.1",
                "web_socket_addr" to "https://socket.service.example",
                "verify_kit_base_url" to "https://api.service.example/mono-verify/",
                "pages_url" to "https://pages.service.example",
            )

            remoteConfig.value.setDefaultsAsync(defaults)

            remoteConfig.value.fetchAndActivate().await()

            Log.d("FirebaseConfig", "Config fetched (Firebase cache managed)")
        } catch (e: Exception) {
            Log.e("FirebaseConfig", "Config fetch failed: ${e.message}")
        }
    }

    /**
     * These names do not describe the values: title is the socket URL, subtitle the base (API) URL,
     * message the verify URL, button text the pages URL and footer the API prefix.
     */
    /** app.ui.callbacks.ResultCallback kind 2's target, which nothing builds; the code shows no work for it. */
    fun onResult(result: app.listeners2.ConfigUpdateListener.Result) {}

    override fun getTitle(): String = webSocketUrl

    override fun getSubtitle(): String = baseUrl

    override fun getMessage(): String = messageUrl

    override fun getButtonText(): String = pagesUrl

    override fun getFooter(): String = apiPrefix

    // Requests to Google's sign-in API carry none of the app's headers.
    override val googleAuthApi: String get() = "googleapis.com"

    /**
     * Joins the base URL and prefix with slashes; for example, base B and prefix "b2c/0.1" give
     * "B/b2c/0.1/".
     */
    override val apiBaseUrl: String get() = "$baseUrl/$apiPrefix/"

    override val apiBaseUrlV3: String get() = apiBaseUrl
}
