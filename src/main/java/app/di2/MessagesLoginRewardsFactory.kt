/*
 * Builds one view binding or view model per call, chosen by the kind fixed at construction,
 * through an invoke with the Scope and ParametersHolder shape of a Koin definition. Kinds 0, 1, 2
 * and 4 inflate from a LayoutInflater in the parameters. Kind 3 instead needs a ViewGroup and a
 * Context and makes its own inflater. Kinds 5 and 6 build view models around a PreferencesStore
 * drawn from the scope, and every other kind builds a DailyRewardsViewModel.
 */
package app.di2

import android.view.LayoutInflater
import app.binding.DetailScreenBindingBase
import app.binding.LinearContainerBinding
import app.binding.PinEntryBinding2
import app.binding.SlideUserBinding
import app.binding.AvatarTextBinding
import app.session.PreferencesStore
import android.content.Context
import android.view.ViewGroup
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsViewModel
import com.welsatia.ui.fragments.login.LoginViewModel
import com.welsatia.ui.fragments.messages.onlineusers.OnlineUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class MessagesLoginRewardsFactory(private val kind: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            DetailScreenBindingBase.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            LinearContainerBinding.inflate(inflater)
        }

        2 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            SlideUserBinding.inflate(inflater)
        }

        3 -> {
            // This branch casts the values to ViewGroup and Context rather than LayoutInflater, so
            // a caller passing only an inflater fails here with a cast exception.
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            // LayoutInflater.from derives the inflater from the given context, and the container
            // is handed to inflate together with false.
            AvatarTextBinding.inflate(LayoutInflater.from(context), container, false)
        }

        4 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            PinEntryBinding2.inflate(inflater)
        }

        5 -> OnlineUserViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        // Kinds 5 and 6 both cast a PreferencesStore from the scope, and a null or mismatched
        // result throws. A kind such as 8 skips both and reaches the else branch.
        6 -> LoginViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        else -> DailyRewardsViewModel()

    }
}
