/*
 * Koin definition lambda for the verification flow: kind 0 builds the VerificationRequestHandler
 * that RepositoryModule registers as a singleton, kinds 1 to 5 inflate view bindings from a
 * caller's LayoutInflater, and higher kinds build view models. Kind 0 and the default both ask the
 * scope for VerificationService under the same qualifier name, so renaming it means changing both
 * branches.
 */
package app.di2

import android.view.LayoutInflater
import app.binding.SearchBarBinding as DetailPanelBinding
import app.binding.DialogButtonsBinding
import app.binding.MainSlideBinding
import app.binding.PreferenceListBinding
import app.binding.SearchFormBinding
import viewmodel.LoginCheckEmailViewModel
import app.network.request.VerificationRequestHandler
import app.session.PreferencesStore
import com.welsatia.ui.fragments.enterotp.OtpViewModel as ProfileClickListener
import app.viewmodel.MainViewModel2
import com.welsatia.data.network.VerificationService
import com.welsatia.data.repository.MainRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

// Koin definitions for the verification handler, bindings and view models, chosen by kind.
class VerificationFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Kinds 0 to 7 each build one fixed product; any other kind builds the OTP screen's view model, which
     * needs MainRepo and the verificationService registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
            0 -> {
                // This string is repeated in the default branch, and both must stay equal to the
                // name VerificationService is registered under.
                val qualifier = named("verificationService")
                VerificationRequestHandler(scope.a<VerificationService>(VerificationService::class, qualifier, null))
            }
            1 -> SearchFormBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            // DetailPanelBinding is an import alias of SearchBarBinding.
            2 -> DetailPanelBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            3 -> DialogButtonsBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            4 -> MainSlideBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            5 -> PreferenceListBinding.inflate(parameters.a<LayoutInflater>(0, LayoutInflater::class))
            6 -> MainViewModel2(scope.a<PreferencesStore>(PreferencesStore::class, null, null))
            // LoginCheckEmailViewModel takes no constructor arguments, so this kind needs neither
            // scope lookups nor parameters.
            7 -> LoginCheckEmailViewModel()
            else -> ProfileClickListener(
                scope.a<MainRepo>(MainRepo::class, null, null),
                scope.a<VerificationService>(VerificationService::class, named("verificationService"), null)
            )
        }
}
