/*
 * Builds socket client options for id 0 and, for the other ids, view bindings and view models,
 * each returned as Any. The options read the user id and access token from PreferencesStore at the
 * moment of the call, so each call reflects the stored values of that time. Ids 1 to 4 follow the
 * same parameter layout as the other definition classes, and any id past 6 gives a
 * BlockedUsersViewModel.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ButtonRowBinding
import app.binding.GridItemBaseBinding
import app.binding.RadioChoiceBinding
import app.binding.ThumbnailGridBaseBinding
import com.welsatia.R
import com.welsatia.ui.fragments.blockedUsers.BlockedUsersViewModel
import gender.SetGenderViewModel as FeatureViewModel
import textapi.StringSource as NetworkClient
import app.session.PreferencesStore
import viewmodel.SetNameViewModel
import io.socket.client.IO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definitions selected by [id]: the socket options, view bindings and view models. */
class SocketDefinitions(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                val context = scope.a(Context::class, null, null) as Context
                val pref = scope.a(PreferencesStore::class, null, null) as PreferencesStore
                val networkClient = scope.a(NetworkClient::class, null, null) as NetworkClient
                // A new IO.Options is built on every call; nothing here caches it.
                IO.Options().apply {
                    // createHttpClient is called once for callFactory and again for
                    // webSocketFactory, each with the same context and network client.
                    callFactory = HttpClientProvider.createHttpClient(context, networkClient)
                    // If tokenData is null the safe call yields null, and string templating writes
                    // it as the text null, so the query then reads token=null.
                    query = "userId=${pref.userId}&token=${pref.tokenData?.accessToken}"
                    webSocketFactory = HttpClientProvider.createHttpClient(context, networkClient)
                    // Reconnects automatically, at most 20 times, with a 1000 ms delay and a 20000
                    // ms connection timeout.
                    reconnection = true
                    forceNew = false
                    upgrade = true
                    rememberUpgrade = true
                    reconnectionAttempts = 20
                    reconnectionDelay = 1000
                    timeout = 20000
                    // Only the websocket transport is listed, so no polling transport is offered.
                    transports = arrayOf("websocket")
                }
            }
            1 -> ButtonRowBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            2 -> GridItemBaseBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            3 -> {
                val group = params.a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(params.a(1, Context::class) as Context)
                DataBindingUtil.inflate<ThumbnailGridBaseBinding>(inflater, R.layout.item_coin, group, false, null)
            }
            4 -> RadioChoiceBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            5 -> SetNameViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
            6 -> FeatureViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
            else -> BlockedUsersViewModel()
        }
    }
}
