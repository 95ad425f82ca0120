/*
 * Builds objects by index for Koin definitions. CoreModuleDefinition uses index 0 as the
 * definition of its PreferencesStore singleton, which is built from a Context taken from the
 * scope. Indexes 1 to 5 create binding objects from values in the parameters holder. Indexes 6, 7
 * and every other index create view models.
 */
package app.di2

import app.binding.AbstractFeatureCardBinding
import app.binding.CompactFormBinding
import app.binding.DescriptionBinding
import app.binding.ThreeButtonBarBinding
import app.binding.LinearContentBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welsatia.R
import com.welsatia.ui.activities.apppassword.AppPasswordViewModel
import com.welsatia.ui.dialogs.storyfilters.StoryFiltersViewModel
import com.welsatia.ui.dialogs.timeout.TimeoutViewModel
import app.session.PreferencesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            // Index 0 reads only the scope and leaves the parameters holder unused, so callers
            // need pass no parameters.
            0 -> PreferencesStore(p1.a(Context::class, null, null) as Context)
            1 -> p2.run {
                // Indexes 1, 2, 3 and 5 need only argument 0, cast to LayoutInflater.
                CompactFormBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            2 -> p2.run {
                ThreeButtonBarBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            3 -> p2.run {
                LinearContentBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            4 -> p2.run {
                // Index 4 takes argument 0 as the parent ViewGroup and argument 1 as the Context
                // handed to LayoutInflater.from; swapping them throws ClassCastException.
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                // Data binding inflation of the layout into the given parent, not attached.
                androidx.databinding.e_2.d(inflater, R.layout.item_all_stories_list, group, false, null) as AbstractFeatureCardBinding
            }
            5 -> p2.run {
                DescriptionBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            // The PreferencesStore that CoreModuleDefinition registers is built by index 0 of this
            // same class.
            6 -> AppPasswordViewModel(
                p1.a(PreferencesStore::class, null, null) as PreferencesStore
            )
            // Index 7 takes no dependencies, and any index above 7 or below 0 gives
            // StoryFiltersViewModel.
            7 -> TimeoutViewModel()
            else -> StoryFiltersViewModel()
        }
}
