/*
 * Builds one view binding or controller per call, chosen by the kind fixed at construction,
 * through a Koin-style invoke taking a Scope and a ParametersHolder. Kinds 0, 1 and 4 inflate from
 * a LayoutInflater in the parameters. Kinds 2 and 3 take a ViewGroup and a Context and derive
 * their inflater from the context. Kind 5 builds a SearchSocketController around a SocketManager
 * from the scope, and any other kind yields a ForceUpdateViewModel.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseToolbarPageBinding
import app.binding.FormBinding2
import app.binding.LabelBinding
import app.binding.ListContainerBinding
import app.binding.RadioOptionBinding
import app.videocall.SearchSocketController
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.forceupdate.ForceUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the binding or view model of the factory definition selected by [kind]. */
class SocketDialogsFactory(private val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> {
            // The cast throws when the value is null or not a LayoutInflater.
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            BaseToolbarPageBinding.inflate(inflater)
        }

        1 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            ListContainerBinding.inflate(inflater)
        }

        2 -> {
            // Kinds 2 and 3 need a ViewGroup and a Context rather than an inflater.
            // LayoutInflater.from creates the inflater, and the container goes to inflate with
            // false.
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            RadioOptionBinding.inflate(LayoutInflater.from(context), container, false)
        }

        3 -> {
            val container = params.a(0, ViewGroup::class) as ViewGroup;
            val context = params.a(1, Context::class) as Context;
            LabelBinding.inflate(LayoutInflater.from(context), container, false)
        }

        4 -> {
            val inflater = params.a(0, LayoutInflater::class) as LayoutInflater;
            FormBinding2.inflate(inflater)
        }

        // A null or wrong-typed SocketManager throws before the controller is created. Kinds such
        // as 6 or 9 reach the else branch.
        5 -> SearchSocketController(
            scope.a(SocketManager::class, null, null) as SocketManager
        )

        else -> ForceUpdateViewModel()

    }
}
