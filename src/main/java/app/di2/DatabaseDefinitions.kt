/*
 * Maps a fixed id to one object: a users dao taken from the AppDatabase, four view bindings, or a
 * view model. Ids 1, 2 and 4 need a LayoutInflater at params index 0, and id 3 needs a ViewGroup
 * at index 0 and a Context at index 1. Ids 5 and 7 build from PreferencesStore, id 6 takes no
 * arguments, and any id without its own branch gets a PremiumViewModel.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BaseCardImageBinding
import app.binding.ButtonListBinding
import app.binding.PanelBinding
import app.binding.SwipeRefreshBinding
import com.welsatia.R
import loginemail.LoginEmailViewModel
import app.premium.PremiumViewModel
import app.session.PreferencesStore
import viewmodel.LoginNewPasswordViewModel as CallbackViewModel
import com.welsatia.data.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definitions selected by [id]: the users dao, view bindings and view models. */
class DatabaseDefinitions(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            // The dao is read from the AppDatabase instance that scope.a returns; the as cast
            // fails with ClassCastException if that is another type.
            0 -> (scope.a(AppDatabase::class, null, null) as AppDatabase).nearByUsersDao()
            1 -> SwipeRefreshBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            2 -> PanelBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            3 -> {
                val group = params.a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(params.a(1, Context::class) as Context)
                // Passing false keeps the card view detached from group, which only lends its
                // layout params.
                DataBindingUtil.inflate<BaseCardImageBinding>(inflater, R.layout.item_activity, group, false, null)
            }
            4 -> ButtonListBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            5 -> CallbackViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
            6 -> LoginEmailViewModel()
            else -> PremiumViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
        }
    }
}
