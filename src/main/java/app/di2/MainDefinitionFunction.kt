/*
 * Builds the objects behind several Koin definitions, choosing by the index fixed at construction.
 * Index 0 assembles an OkHttpClient from the scope's Context, PreferencesStore and StringSource,
 * with interceptors, timeouts and a certificate pin, and reports setup failures to the current
 * activity before rethrowing. Indices 1 to 4 inflate data-binding classes from the definition
 * parameters, and the rest create view models or a MainStateStore.
 */
package app.di2

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseActivity
import com.welsatia.core.util.SecurityUtils
import com.welsatia.ui.dialogs.monetizationDialog.MonetizationViewModel
import app.binding.CardItemBinding6
import app.binding.SimpleRowBinding
import app.binding.VideoItemBinding
import app.mainstate.MainStateStore
import app.livedata.HeaderInterceptor
import lastmeet.LastMeetViewModel as RandomPickerViewModel
import app.session.PreferencesStore
import textapi.StringSource
import java.net.URL
import java.security.cert.CertificateException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any index outside 0 to 6, such as 7 or -1, falls to the last branch and yields a new
 * MainStateStore.
 */
class MainDefinitionFunction(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        when (index) {
            0 -> {
        // These lookups sit outside the try, so a missing dependency fails resolution directly
        // without reaching the activity handling below.
        val context = scope.get<Context>()
        val preferences = scope.get<PreferencesStore>()
        val strings = scope.get<StringSource>()

        var client:OkHttpClient?

        try {
            // Configure OkHttp client with certificate pinning
            val builder = OkHttpClient.Builder()
            val logging = HttpLoggingInterceptor ()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
            // Application interceptors run in the order added, so the logger above records each
            // request before HeaderInterceptor acts on it.
            builder.addInterceptor(HeaderInterceptor(context, preferences, strings))
            builder.callTimeout(30, TimeUnit.SECONDS)
            // Default level, logs nothing
            builder.addInterceptor(HttpLoggingInterceptor())
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)

            // The pin is bound to the host parsed from strings.getSubtitle(). A string that is not
            // a URL throws MalformedURLException, which is only logged below. A malformed pin
            // makes CertificatePinner throw IllegalArgumentException, which goes to
            // checkConnection.
            builder.certificatePinner(
               CertificatePinner.Builder()
                  .add(
                     URL(strings.getSubtitle()).host,
                     SecurityUtils.decryptPin()
                  ).build()
            )

            client = builder.build()
        }catch (e: Exception) {
            // Both safe casts give null when the application is not a BaseApp or no BaseActivity
            // is current, so nothing is reported, but the exception is still rethrown.
            val app = context.applicationContext as? BaseApp
            val currentActivity = app?.currentActivity as? BaseActivity<*, *>

            currentActivity?.let {
                when (e) {
                    is SSLHandshakeException,
                    is CertificateException,
                    is SSLPeerUnverifiedException,
                        is IllegalArgumentException -> {
                        it.checkConnection()

                    }
                    else -> {
                        Log.e("Error",e.message.toString())
                    }
                }
            }
            // Rethrown so that Koin's resolution fails instead of yielding a null client.
            throw e
        }

        return client
      }
            1 -> {
        // Parameter 0 must be a LayoutInflater, and Koin's elementAt fails if it is missing or of
        // another type.
        return SimpleRowBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            2 -> {
        return VideoItemBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            3 -> {
        val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
        val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
        // The parent supplies layout params, but attachToParent false leaves adding the view to
        // the caller. The type argument only casts the result, so it has to match the layout's
        // generated binding.
        return DataBindingUtil.inflate<CardItemBinding6>(inflater, R.layout.visitors_list_item, group, false)
      }
            4 -> {
        val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
        val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
        return DataBindingUtil.inflate<SimpleRowBinding>(inflater, R.layout.dynamicform_switch, group, false)
      }
            5 -> {
        return RandomPickerViewModel()
      }
            6 -> {
        return MonetizationViewModel(scope.get<PreferencesStore>())
      }

            else -> {
                return MainStateStore()
            }
        }
    }
}
