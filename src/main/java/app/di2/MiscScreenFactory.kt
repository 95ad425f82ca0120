/*
 * Gives Koin one product per kind: kind 0 builds RequestWrapperTwo, which RepositoryModule
 * registers as a singleton, kinds 1 to 5 inflate view bindings, and higher kinds build view models
 * or CallSocketEvents. Only kind 7 and the default touch the scope, taking MainRepo or
 * SocketManager through it; the binding kinds read only the caller's parameters.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ButtonTextBinding3
import app.binding.FooterItemBase
import app.binding.ProfileDetailsBinding as ItemInfoBinding
import app.binding.ProfileCardBinding2
import app.binding.RefreshListBinding
import app.callscreen.CallSocketEvents
import app.network.request.RequestWrapperTwo
import com.welsatia.R
import viewmodel.VerificationViewModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import ui.actions.ActionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for a request wrapper, bindings and view models, chosen by kind.
class MiscScreenFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> RequestWrapperTwo()
            1 -> RefreshListBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            // ItemInfoBinding is an import alias of ProfileDetailsBinding.
            2 -> ItemInfoBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            3 -> ButtonTextBinding3.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            4 -> {
                // parameters: parent view group, then context
                val group = parameters.a<ViewGroup>(0, ViewGroup::class)
                // Here the inflater comes from the Context parameter, so the caller passes a
                // parent and a Context instead of a LayoutInflater.
                val inflater = LayoutInflater.from(parameters.a<Context>(1, Context::class))
                androidx.databinding.e_2.d<FooterItemBase>(inflater, R.layout.item_currency, group, false, null)
            }
            5 -> ProfileCardBinding2.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            6 -> ActionsViewModel()
            7 -> VerificationViewModel(scope.a<MainRepo>(MainRepo::class, null, null))
            else -> CallSocketEvents(scope.a<SocketManager>(SocketManager::class, null, null))
        }
}
