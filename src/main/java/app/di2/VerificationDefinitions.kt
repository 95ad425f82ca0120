/*
 * Produces Koin instances selected by the constructor id: id 0 creates the VerificationService
 * proxy from the "verificationRetrofit" Retrofit built by StoryDefinitions(0), ids 1 to 4 inflate
 * view bindings from call parameters, and higher ids yield view models. Koin passes the resolving
 * scope and the caller's parameters on each call.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CameraBinding
import app.binding.ImageActionBinding
import app.binding.ImageTextBinding
import app.binding.PlayerBaseBinding
import app.handlers.MainViewModel2
import app.session.PreferencesStore
import com.welsatia.data.network.VerificationService
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.gifts.GiftsViewModel
import com.welsatia.ui.fragments.activityLog.ActivityLogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Shared Koin definition; [id] selects which instance is created. */
class VerificationDefinitions(val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            // ModuleDefinition registers this as a single, so the proxy is created once and shares
            // that Retrofit's converter and default client.
            0 -> scope.get<Retrofit>(named("verificationRetrofit")).create(VerificationService::class.java)
            1 -> PlayerBaseBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            2 -> CameraBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            // Id 3 expects a ViewGroup and then a Context; the other binding ids expect only a
            // LayoutInflater at index 0.
            3 -> {
                val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
                val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
                ImageTextBinding.inflate(inflater, group, false)
            }
            4 -> ImageActionBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            5 -> MainViewModel2()
            // Id 6 resolves SocketManager and PreferencesStore from the same scope, so both must
            // be registered or creation fails; every unmatched id yields a GiftsViewModel.
            6 -> ActivityLogViewModel(scope.get<SocketManager>(), scope.get<PreferencesStore>())
            else -> GiftsViewModel()
        }
    }
}
