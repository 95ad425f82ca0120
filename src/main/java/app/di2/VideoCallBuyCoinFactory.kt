/*
 * Builds one view binding or view model per call, chosen by the kind fixed at construction,
 * through a Koin-style invoke taking a Scope and a ParametersHolder. Kinds 0, 1 and 3 inflate from
 * a LayoutInflater in the parameters. Kind 2 takes a ViewGroup and a Context and derives the
 * inflater from the context. Kinds 4 and 5, and every other kind through the else branch, build
 * view models that each take a PreferencesStore from the scope.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ChatWindowBinding
import app.binding.LottieScreenBase
import app.binding.MatchDetailBinding
import app.binding.LinearLayoutBinding as SwipeIndicatorBinding
import app.session.PreferencesStore
import com.welsatia.ui.dialogs.buycoin.BuyCoinViewModel
import com.welsatia.ui.dialogs.videocall.genderselection.GenderSelectViewModel
import app.affiliate.AffiliateCreditViewModel as CoinsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class VideoCallBuyCoinFactory(private val kind: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            // The cast throws when the value is null or not a LayoutInflater.
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ChatWindowBinding.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            LottieScreenBase.inflate(inflater)
        }

        2 -> {
            // Kind 2 expects a ViewGroup and a Context instead of an inflater. LayoutInflater.from
            // builds one, and the container goes to inflate together with false.
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            SwipeIndicatorBinding.inflate(LayoutInflater.from(context), container, false)
        }

        3 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            MatchDetailBinding.inflate(inflater)
        }

        4 -> GenderSelectViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        // Kinds 4 and 5 and the else branch all cast a PreferencesStore from the scope, so each of
        // them throws on a null or wrong-typed result. Any kind beyond 5, such as 6, yields a
        // CoinsViewModel.
        5 -> {
            BuyCoinViewModel(
                scope.a(PreferencesStore::class, null, null) as PreferencesStore
            )
        }

        else -> CoinsViewModel(
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )


    }
}
