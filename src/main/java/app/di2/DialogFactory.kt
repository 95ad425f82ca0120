/*
 * Acts as a Koin definition lambda returning one product per kind: kinds 0 to 3 inflate view
 * bindings from caller parameters, 4 and 5 build view models with no arguments, and every other
 * kind builds PermissionViewModel. No branch reads the scope, so nothing here depends on other
 * registered definitions.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AccountDeleteBinding
import app.binding.ImageCardBinding2
import app.binding.MonetizationBinding
import app.binding.SettingsFormBinding
import com.welsatia.R
import viewmodel.PermissionViewModel
import com.welsatia.ui.dialogs.accountfroze.AccountFrozeViewModel
import com.welsatia.ui.dialogs.nearbyfilters.NearByFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for bindings and view models, chosen by kind.
class DialogFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> AccountDeleteBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            1 -> MonetizationBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            2 -> {
                // parameters: parent view group, then context
                val group = parameters.a<ViewGroup>(0, ViewGroup::class)
                // Kind 2 alone takes a parent and a Context, deriving its inflater from that
                // context, while kinds 0, 1 and 3 take a LayoutInflater directly.
                val inflater = LayoutInflater.from(parameters.a<Context>(1, Context::class))
                androidx.databinding.e_2.d<ImageCardBinding2>(inflater, R.layout.item_lastmeet, group, false, null)
            }
            3 -> SettingsFormBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            4 -> NearByFilterViewModel()
            5 -> AccountFrozeViewModel()
            else -> PermissionViewModel()
        }
}
