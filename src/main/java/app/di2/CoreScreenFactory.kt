/*
 * Serves as a Koin definition lambda whose kind chooses the product: kind 0 builds MainRepo over
 * the named ApiService, kinds 1 to 5 inflate view bindings from caller parameters, and higher
 * kinds build view models. RepositoryModule registers kind 0 as the MainRepo singleton, so editing
 * that branch changes what MainRepo resolves to wherever that module is loaded.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ActionCardBinding2
import app.binding.ActivityHeaderBinding
import app.binding.DetailBinding
import app.binding.ItemDetailsBinding
import app.binding.InfoRowBinding
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.data.network.ApiService
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.dialogs.permission.NotificationPermissionViewModel
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceViewModel
import viewmodel.MainViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

// Koin definitions for the main repository, bindings and view models, chosen by kind.
class CoreScreenFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> {
                // This string must equal the name the ApiService definition is registered with,
                // since the lookup below passes it as the qualifier.
                val qualifier = named("mainApiService")
                val service = scope.a<ApiService>(ApiService::class, qualifier, null)
                MainRepo(service)
            }
            1 -> ActivityHeaderBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            2 -> DetailBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            3 -> ItemDetailsBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            4 -> {
                // parameters: parent view group, then context
                val group = parameters.a<ViewGroup>(0, ViewGroup::class)
                // The second parameter is a Context from which the inflater is built, so this kind
                // takes two parameters where the other binding kinds take one.
                val inflater = LayoutInflater.from(parameters.a<Context>(1, Context::class))
                androidx.databinding.e_2.d<InfoRowBinding>(inflater, R.layout.item_bankaccount, group, false, null)
            }
            5 -> ActionCardBinding2.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            6 -> MainViewModel2(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
            7 -> StoryReportChoiceViewModel()
            else -> NotificationPermissionViewModel()
        }
}
