/*
 * Builds one view binding or view model per call, chosen by the kind fixed at construction,
 * through a Koin-style invoke taking a Scope and a ParametersHolder. Kinds 0, 1 and 4 inflate from
 * a LayoutInflater in the parameters. Kinds 2 and 3 take a ViewGroup and a Context and obtain
 * their inflater from the context. Kind 5 builds a ConfigViewModel around a PreferencesStore from
 * the scope, and any other kind yields a UserPhotosViewModel.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CaptionBinding
import app.binding.EmptyStateBinding
import app.binding.HeaderBinding
import app.binding.RadioGroupBinding
import app.binding.SearchListBinding
import app.session.PreferencesStore
import com.welsatia.ui.dialogs.userphotos.UserPhotosViewModel
import viewmodel.config.ConfigViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class PhotosCurrenciesFactory(private val kind: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            HeaderBinding.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            SearchListBinding.inflate(inflater)
        }

        2 -> {
            // Kinds 2 and 3 cast to ViewGroup and Context, so a caller passing only a
            // LayoutInflater here gets a cast exception.
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            // LayoutInflater.from turns the context into an inflater, and the container is passed
            // along with false.
            CaptionBinding.inflate(LayoutInflater.from(context), container, false)
        }

        3 -> {
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            EmptyStateBinding.inflate(LayoutInflater.from(context), container, false)
        }

        4 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            RadioGroupBinding.inflate(inflater)
        }

        // A null or wrong-typed PreferencesStore from the scope throws. Kinds such as 6 or -1 fall
        // through to the else branch, which takes no dependencies.
        5 -> ConfigViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        else -> UserPhotosViewModel()

    }
}
