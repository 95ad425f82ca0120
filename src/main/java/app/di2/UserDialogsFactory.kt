/*
 * Builds one view binding or view model per call, chosen by the kind fixed at construction,
 * through an invoke with the Scope and ParametersHolder shape Koin uses for definitions. Kinds 0,
 * 1, 2 and 4 inflate from a LayoutInflater in the parameters. Kind 3 takes a ViewGroup and a
 * Context instead. Kinds 5 and 6 construct view models from a PreferencesStore in the scope, and
 * any other kind yields a StoriesViewModel.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ButtonTextBinding2
import app.binding.HomeListBinding
import app.binding.ShapeImageCardBinding
import app.binding.SplitLinearBinding
import app.binding.TextRowBaseBinding
import app.session.PreferencesStore
import app.ui.MainViewModel2
import com.welsatia.ui.dialogs.userlimit.UserLimitViewModel
import viewmodel.stories.StoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class UserDialogsFactory(private val kind: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            TextRowBaseBinding.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ButtonTextBinding2.inflate(inflater)
        }

        2 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            SplitLinearBinding.inflate(inflater)
        }

        3 -> {
            // This branch casts to ViewGroup and Context, so callers must pass those for kind 3.
            // The inflater comes from LayoutInflater.from on the context, and the container is
            // passed with false.
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            ShapeImageCardBinding.inflate(LayoutInflater.from(context), container, false)
        }

        4 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            HomeListBinding.inflate(inflater)
        }

        5 -> UserLimitViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        // Like kind 5, this casts a PreferencesStore from the scope and throws on a null or
        // mismatched result. A kind of 7 or -1 lands in the else branch below.
        6 -> MainViewModel2(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        else -> StoriesViewModel()

    }
}
