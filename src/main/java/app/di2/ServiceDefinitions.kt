/*
 * Returns one object per call, picked by the fixed id: a repository built from a Context, four
 * view bindings, or a view model. Bindings for ids 1, 2 and 4 cast params index 0 to
 * LayoutInflater, while id 3 needs a ViewGroup at index 0 and a Context at index 1 to make its
 * inflater. Every id outside 0 to 6 yields a CallEndSurveyViewModel with no arguments.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welsatia.R
import viewmodel.AuthViewModel
import app.binding.CardDetailBinding
import app.binding.DialogBinding
import app.binding.RecyclerBaseBinding
import app.binding.RecyclerPanelBinding
import app.session.PreferencesStore
import app.settings.SettingsViewModelHost
import com.welsatia.data.room.NearByUserRepository
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.callEndSurvey.CallEndSurveyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definitions selected by [id]: the users repository, view bindings and view models. */
class ServiceDefinitions(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            // The repository takes only a Context and nothing else from the scope.
            0 -> NearByUserRepository(scope.a(Context::class, null, null) as Context)
            1 -> RecyclerPanelBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            2 -> DialogBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            3 -> {
                val group = params.a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(params.a(1, Context::class) as Context)
                DataBindingUtil.inflate<CardDetailBinding>(inflater, R.layout.item_earncredit, group, false, null)
            }
            4 -> RecyclerBaseBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            // This is the only view model in this file built from a SocketManager; id 6 takes
            // PreferencesStore and the else branch takes nothing.
            5 -> SettingsViewModelHost(scope.a(SocketManager::class, null, null) as SocketManager)
            6 -> AuthViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
            else -> CallEndSurveyViewModel()
        }
    }
}
