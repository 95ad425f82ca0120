/*
 * Builds one view binding or view model per call, chosen by the kind fixed at construction,
 * through an invoke with the Scope and ParametersHolder shape of a Koin definition. Kinds 0, 1 and
 * 3 inflate from a LayoutInflater in the parameters. Kind 2 needs a ViewGroup and a Context. Kind
 * 4 wraps a PreferencesStore from the scope, and kind 5 and every other kind build view models
 * without dependencies.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ButtonTextBinding
import app.binding.ImageEditBinding
import app.binding.ItemCardBase
import app.binding.ScreenContentBinding
import app.session.PreferencesStore
import com.welsatia.ui.dialogs.currencies.CurrenciesViewModel
import com.welsatia.ui.dialogs.nointernet.NoInternetViewModel
import com.welsatia.ui.fragments.profile.profilemain.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class ProfileNoInternetFactory(private val kind: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ImageEditBinding.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ButtonTextBinding.inflate(inflater)
        }

        2 -> {
            // This branch expects a ViewGroup and a Context instead of an inflater. It builds the
            // inflater with LayoutInflater.from and passes the container plus false.
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            ItemCardBase.inflate(LayoutInflater.from(context), container, false)
        }

        3 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ScreenContentBinding.inflate(inflater)
        }

        // The PreferencesStore cast throws on a null or mismatched result. Any kind outside 0 to
        // 5, such as 6, yields a CurrenciesViewModel.
        4 -> ProfileViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        5 -> NoInternetViewModel()

        else -> CurrenciesViewModel()

    }
}
