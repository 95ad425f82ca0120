/*
 * Adds client, locale, device and auth headers to each outgoing HTTP request, except requests to
 * the auth API URL, then logs the request body size, the headers and the response size. The app
 * version name is read once in init and reused on every request. The token is read from
 * PreferencesStore on each call. The response body is read into memory for logging, so a fresh
 * body is built from that string before the response is returned.
 */
package app.livedata

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.session.PreferencesStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import textapi.StringSource
import java.io.IOException
import java.util.Locale
import java.util.UUID

class HeaderInterceptor(
    private val context: Context,
    private val localData: PreferencesStore,
    private val firebaseConfigProvider: StringSource
) : Interceptor {

    /**
     * Stays empty if the package lookup fails, and the clientVer header is then sent empty.
     */
    private var versionName: String = ""

    init {
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url

        // This is a plain substring match on the whole URL, so any URL containing the auth API
        // string skips all headers and logging.
        if (url.toString().contains(firebaseConfigProvider.googleAuthApi))
            return chain.proceed(chain.request())

        val path: String = url.encodedPath
        // Both base URLs are read but the request keeps its own URL
        firebaseConfigProvider.apiBaseUrl
        firebaseConfigProvider.apiBaseUrlV3

        val baseUrlNew = url.toString()
        Log.i("Url", baseUrlNew)

        var lang: String = Locale.getDefault().language

        // Java reports Indonesian with the older code "in", and the header sends "id" instead.
        if (lang == "in")
            lang = "id"

        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("locale", lang)
        requestBuilder.addHeader("apiVer", "0.1")
        requestBuilder.addHeader("platform", "android")
        requestBuilder.addHeader("platformVer", Build.VERSION.RELEASE)
        requestBuilder.addHeader("clientVer", versionName)
        requestBuilder.addHeader("brandName", "${Build.MANUFACTURER} ${Build.MODEL}")
        requestBuilder.addHeader("region", Locale.getDefault().country)

        // Authorization is added only when a token is stored; with no token the request goes out
        // without it.
        localData.getTokenData()?.let {
            requestBuilder.addHeader("Authorization", "Bearer ${it.accessToken}")
        }

        // tr-TR whenever the default locale's language is "tr"; everything else gets en-US.
        requestBuilder.addHeader(
            "Accept-Language",
            if (Locale.getDefault().language == "tr") "tr-TR" else "en-US"
        )
        val android_id: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        requestBuilder.addHeader("deviceId", android_id)
        requestBuilder.addHeader("deviceUniqueId", "${UUID.randomUUID()}")


        requestBuilder.url(baseUrlNew)

        val newRequest: Request = requestBuilder.build()

        // encodedPath always starts with a slash, so substring(1) drops it: path "/users/me" gives
        // the tag "Request(users/me)".
        val method = "Request(${path.substring(1)})"

        var valResponse: String? = null

        // Writing the body into a Buffer only measures its size; a request with no body logs the
        // text "null".
        val requestBody = newRequest.body
        if (requestBody != null) {
            valResponse = "did not work"
            try {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                valResponse = "${buffer.size} bytes"
            } catch (e: IOException) {
                // keeps the fallback text
            }
        }

        Log.i(method, valResponse.toString())

        // Headers
        val headers = "Header(${path.substring(1)})"

        // Logs a copy of the headers with Authorization removed, while the request that is sent
        // keeps that header.
        Log.i(headers, newRequest.headers.newBuilder().removeAll("Authorization").build().toString())

        // Response
        val response = chain.proceed(newRequest)
        // string() reads and closes the body, so nothing downstream could read it again; this is
        // why a new body with the original content type is built below.
        val bodyString = response.body?.string()
        val responseLog = "Response(${path.substring(1)})"
        Log.i(responseLog, "${response.code} (${bodyString?.length ?: 0} chars)")

        return response.newBuilder()
            .body(
                bodyString?.toResponseBody(
                    response.body?.contentType()
                )
            )
            .build()
    }
}
