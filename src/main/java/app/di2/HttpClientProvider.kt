/*
 * Builds the app's OkHttpClient with full request and response body logging and zero timeouts,
 * which OkHttp treats as no timeout. It also pins one certificate for the host of the URL returned
 * by StringSource.getTitle(). Any exception raised while building is always rethrown, so callers
 * never receive a partly set up client. Before the rethrow, if the current activity is a
 * BaseActivity, the exception is either passed to its checkConnection or logged.
 */
package app.di2

import android.content.Context
import android.util.Log
import textapi.StringSource
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseActivity
import com.welsatia.core.util.SecurityUtils
import java.net.URL
import java.security.cert.CertificateException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

object HttpClientProvider {

    val module = module { ModuleDefinition(0)(this) }

    fun createHttpClient(context: Context, firebaseConfigProvider: StringSource): OkHttpClient {
        return try {
            val builder = OkHttpClient.Builder()
            val interceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            builder.addInterceptor(interceptor)
                .connectTimeout(0L, TimeUnit.MILLISECONDS)
                .readTimeout(0L, TimeUnit.MILLISECONDS)
                .writeTimeout(0L, TimeUnit.MILLISECONDS)
                .certificatePinner(
                    CertificatePinner.Builder()
                        .add(
                            URL(firebaseConfigProvider.getTitle()).host,
                            SecurityUtils.decryptPin()
                        )
                        .build()
                )

            builder.build()
        } catch (exception: Exception) {
            // With no BaseApp application or no current BaseActivity, nothing is reported and the
            // exception is only rethrown.
            val baseActivity = (context.applicationContext as? BaseApp)
                ?.getCurrentActivity() as? BaseActivity<*, *>

            if (baseActivity != null) {
                // TLS and certificate errors, and IllegalArgumentException (for example from a
                // malformed pin string), go to checkConnection; every other type is logged under
                // the tag SocketError.
                if (
                    exception is SSLHandshakeException || exception is CertificateException ||
                    exception is SSLPeerUnverifiedException || exception is IllegalArgumentException
                ) {
                    baseActivity.checkConnection()
                } else {
                    Log.e("SocketError", exception.message.toString())
                }
            }
            throw exception
        }
    }
}
