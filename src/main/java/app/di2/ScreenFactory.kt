/*
 * Returns, per kind, one of four view bindings inflated from a caller-supplied LayoutInflater or
 * one of three view models built on PreferencesStore, with any kind above 5 giving
 * VerifySuccessViewModel. It has the shape Koin expects of a definition lambda.
 */
package app.di2

import android.view.LayoutInflater
import app.binding.EmptyStateBinding2
import app.binding.ImageRowBaseBinding
import app.binding.ImageStripBinding
import app.binding.SliderLayoutBinding
import app.session.PreferencesStore
import verifysuccess.VerifySuccessViewModel
import com.welsatia.ui.fragments.editprofile.EditProfileViewModel
import com.welsatia.ui.fragments.likedBy.LikedByViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for bindings and view models, chosen by kind.
class ScreenFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> ImageRowBaseBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            1 -> SliderLayoutBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            2 -> ImageStripBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            3 -> EmptyStateBinding2.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            // Kinds 4, 5 and the default each take PreferencesStore through the scope and read no
            // parameters.
            4 -> EditProfileViewModel(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
            5 -> LikedByViewModel(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
            else -> VerifySuccessViewModel(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
        }
}
