/*
 * Builds objects by index for Koin definitions. Index 0 returns a Retrofit taken from the scope
 * with a named qualifier, and indexes 1 to 5 create binding objects from values in the parameters
 * holder. Index 6 and the else branch create view models whose dependencies come from the scope.
 * Each result is cast to its expected type, so a value of the wrong type fails with
 * ClassCastException when the definition runs.
 */
package app.di2

import app.binding.FragmentContainerBinding
import app.binding.LottieCardBinding
import app.binding.AvatarBinding
import app.binding.EditFormBinding
import app.binding.ButtonBarBinding
import com.welsatia.R
import socket.SocketEventRouter as SocketPrefsViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.userprofilepreview.UserProfilePreviewViewModel
import app.session.PreferencesStore
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

class NetworkScreenDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            0 -> {
                // The string qualifier mainRetrofit is passed alongside Retrofit::class in the
                // scope call.
                val qualifier = named("mainRetrofit")
                p1.a(Retrofit::class, qualifier, null) as Retrofit
            }
            1 -> p2.run {
                // Indexes 1, 2 and 5 need only argument 0, cast to LayoutInflater.
                ButtonBarBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            2 -> p2.run {
                EditFormBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            3 -> p2.run {
                // Indexes 3 and 4 take argument 0 as the parent ViewGroup and argument 1 as the
                // Context for LayoutInflater.from; they differ only in layout and binding type.
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                // Data binding inflation of the layout into the given parent, not attached.
                androidx.databinding.e_2.d(inflater, R.layout.user_photos_list_item, group, false, null) as LottieCardBinding
            }
            4 -> p2.run {
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                androidx.databinding.e_2.d(inflater, R.layout.item_complaints, group, false, null) as AvatarBinding
            }
            5 -> p2.run {
                FragmentContainerBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            // Index 6 needs two scope values, SocketManager then PreferencesStore, in constructor
            // order. Every index from 7 up, and any negative one, reaches the else branch and gets
            // UserProfilePreviewViewModel with only a SocketManager.
            6 -> SocketPrefsViewModel(
                p1.a(SocketManager::class, null, null) as SocketManager,
                p1.a(PreferencesStore::class, null, null) as PreferencesStore,
            )
            else -> UserProfilePreviewViewModel(
                p1.a(SocketManager::class, null, null) as SocketManager,
            )
        }
}
