/*
 * Does double duty as a factory keyed by an immutable kind. Kinds 0 to 3 inflate bindings from a
 * LayoutInflater in the parameters. Kinds 4 to 6 build view models, with kinds 4 and 5 taking
 * their dependencies from the scope. Any other kind instead merges a coroutine context with one
 * element. Because the argument types differ by kind, both parameters are typed Any? and each
 * branch casts them. A caller must therefore pair the kind with matching arguments: a Scope sent
 * to the else branch, or a CoroutineContext sent to kinds 0 to 6, throws a ClassCastException.
 */
package app.di2

import android.view.LayoutInflater
import app.binding.ButtonPanelBinding
import app.binding.DetailHeaderBinding
import app.binding.ProfileFormBase
import app.binding.SettingsFormBase
import app.session.PreferencesStore
import com.welsatia.data.room.NearByUserRepository
import com.welsatia.ui.dialogs.applyagain.ApplyAgainViewModel
import com.welsatia.ui.fragments.near.NearByViewModel as NearViewModel
import kotlin.coroutines.CoroutineContext
import com.welsatia.ui.dialogs.currencies.CurrenciesViewModel as CurrencyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the binding or view model of the factory definition selected by [kind];
 * the last kind combines a coroutine context with an element.
 */
class NearApplyFactory(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 are Any? since the else branch takes a CoroutineContext and an Element instead;
     * kinds 0 to 6 cast them to Scope and ParametersHolder, throwing on anything else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            // The inflater cast throws when the value is null or not a LayoutInflater.
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ProfileFormBase.inflate(inflater)
        }

        1 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ButtonPanelBinding.inflate(inflater)
        }

        2 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            SettingsFormBase.inflate(inflater)
        }

        3 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            DetailHeaderBinding.inflate(inflater)
        }

        4 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            // Both dependencies are cast in constructor order. A null or wrong-typed
            // PreferencesStore or NearByUserRepository throws before the view model exists.
            NearViewModel(
                scope.a(PreferencesStore::class, null, null) as PreferencesStore,
                scope.a(NearByUserRepository::class, null, null) as NearByUserRepository
            )
        }

        5 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            ApplyAgainViewModel(
                scope.a(PreferencesStore::class, null, null) as PreferencesStore
            )
        }

        6 -> {
            val scope: Scope = p1 as Scope
            val params: ParametersHolder = p2 as ParametersHolder
            // This view model takes no constructor arguments, but the two casts above still run
            // first, so wrong argument types fail even here.
            CurrencyViewModel()
        }

        else -> {
            val context: CoroutineContext = p1 as CoroutineContext
            val element: CoroutineContext.Element = p2 as CoroutineContext.Element
            // plus returns a context holding the elements of both, and the element replaces any
            // entry with the same key. For example, a context with Dispatchers.IO plus
            // Dispatchers.Main gives a context with Dispatchers.Main, because both share the
            // ContinuationInterceptor key.
            context.plus(element)
        }


    }
}
