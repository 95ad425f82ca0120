/*
 * Builds one view binding or view model per call, chosen by the kind fixed at construction,
 * through an invoke shaped like a Koin definition: a Scope and a ParametersHolder go in, any value
 * comes out. Kinds 0 to 4 inflate bindings from a LayoutInflater taken from the parameters. Kinds
 * 5 and 6 construct view models, and kind 6 takes its SocketManager and PreferencesStore from the
 * scope. The immutable kind is the only state, so an instance always yields the same type of
 * object.
 */
package app.di2

import android.view.LayoutInflater
import app.binding.ActionCardBinding
import app.binding.ImageListBinding
import app.binding.LinearLayoutConstraintBinding
import app.binding.ProfileItemBinding2
import app.binding.TextButtonBinding
import app.session.PreferencesStore
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.messagechoose.ChatChooseViewModel
import com.welsatia.ui.fragments.chat.ChatViewModel
import com.welsatia.ui.fragments.takestory.TakeStoryViewModel as ChatMediaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class ChatFactory(private val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            // The cast throws when the value is null or not a LayoutInflater, so callers must
            // supply one for kinds 0 to 4.
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            TextButtonBinding.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ProfileItemBinding2.inflate(inflater)
        }

        2 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            LinearLayoutConstraintBinding.inflate(inflater)
        }

        3 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ActionCardBinding.inflateActionCard(inflater)
        }

        4 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ImageListBinding.inflate(inflater)
        }

        5 -> ChatChooseViewModel()

        // Both dependencies come from the scope rather than the parameters. A null or wrong-typed
        // result throws before the view model is built. Any kind other than 0 to 6, such as 7 or
        // -1, reaches the else branch below and yields a ChatMediaViewModel.
        6 -> ChatViewModel(
            scope.a(SocketManager::class, null, null) as SocketManager,
            scope.a(PreferencesStore::class, null, null) as PreferencesStore
        )

        else -> ChatMediaViewModel()

    }
}
