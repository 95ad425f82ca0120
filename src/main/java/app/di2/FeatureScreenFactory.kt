/*
 * Supplies Koin with one object per kind: kind 0 builds RequestWrapperOne, which RepositoryModule
 * registers as a singleton, kinds 1 to 5 inflate view bindings, and the rest build view models.
 * Only kind 7 reads from the scope, for PreferencesStore; the binding kinds read only the caller's
 * parameters, and kinds 0, 6 and the default read neither.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseAvatarCardBinding as ActionRowBinding
import app.binding.BaseIconActionAltBinding
import app.binding.CounterBarBinding
import app.binding.ListBaseBinding
import app.binding.NumberPickerBinding
import app.network.request.RequestWrapperOne
import app.session.PreferencesStore
import app.ui2.MainViewModel2
import com.welsatia.R
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageViewModel
import com.welsatia.ui.fragments.documentViewer.DocumentViewerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for a request wrapper, bindings and view models, chosen by kind.
class FeatureScreenFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> RequestWrapperOne()
            1 -> ListBaseBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            2 -> BaseIconActionAltBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            // ActionRowBinding is an import alias, so this inflates BaseAvatarCardBinding.
            3 -> ActionRowBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            4 -> {
                // parameters: parent view group, then context
                val group = parameters.a<ViewGroup>(0, ViewGroup::class)
                // This kind expects a parent and a Context and makes its own inflater from the
                // context, unlike the other binding kinds, which receive one.
                val inflater = LayoutInflater.from(parameters.a<Context>(1, Context::class))
                androidx.databinding.e_2.d<CounterBarBinding>(inflater, R.layout.item_premium, group, false, null)
            }
            5 -> NumberPickerBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            6 -> DocumentViewerViewModel()
            7 -> MainViewModel2(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
            else -> SeeTheMessageViewModel()
        }
}
