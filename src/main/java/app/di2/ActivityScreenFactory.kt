/*
 * Builds one object per call for Koin, with the constructor's kind choosing a view binding or a
 * view model, and any unlisted kind giving MainViewModel2; invoke is the definition lambda Koin
 * calls with the resolving scope and the caller's parameters. Binding kinds read only the
 * parameters, while kinds 4 and the default read only the scope, so callers supply parameters just
 * for kinds 0 to 3.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ConfirmDialogBinding
import app.binding.PlaceholderBinding
import app.binding.SummaryBinding
import app.session.PreferencesStore
import callbacks.MainViewModel2
import com.welsatia.R
import com.welsatia.core.util.NewLocationManager
import com.welsatia.data.datasource.KotprefSharedPreferences
import com.welsatia.data.room.NearByUserRepository
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainViewModel
import com.welsatia.ui.dialogs.gendererror.GenderErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for bindings and view models, chosen by kind.
class ActivityScreenFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> ConfirmDialogBinding.inflateConfirmDialog(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            1 -> PlaceholderBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            2 -> {
                // parameters: parent view group, then context
                val group = parameters.a<ViewGroup>(0, ViewGroup::class)
                // The inflater is built from the context argument rather than passed in, so this
                // kind needs two parameters where kinds 0, 1 and 3 need one.
                val inflater = LayoutInflater.from(parameters.a<Context>(1, Context::class))
                androidx.databinding.e_2.d<PlaceholderBinding>(inflater, R.layout.item_slideimage, group, false, null)
            }
            3 -> SummaryBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            // The five arguments follow MainViewModel's constructor order; since each has a
            // distinct type, a reordering fails to compile rather than misbinding.
            4 -> MainViewModel(
                scope.a<NewLocationManager>(NewLocationManager::class, null, null),
                scope.a<KotprefSharedPreferences>(KotprefSharedPreferences::class, null, null),
                scope.a<SocketManager>(SocketManager::class, null, null),
                scope.a<PreferencesStore>(PreferencesStore::class, null, null),
                scope.a<NearByUserRepository>(NearByUserRepository::class, null, null),
            )
            5 -> GenderErrorViewModel()
            else -> MainViewModel2(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
        }
}
