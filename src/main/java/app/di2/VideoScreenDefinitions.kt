/*
 * Builds objects by index for Koin definitions. CoreModuleDefinition uses index 0 as the
 * definition of its FirebaseNotificationManager singleton. That singleton needs a Context and a
 * PreferencesStore from the scope, and CoreModuleDefinition registers the PreferencesStore first.
 * Indexes 1 to 5 create binding objects from parameter values, and indexes 6 and up create view
 * models.
 */
package app.di2

import app.binding.AvatarBinding3
import app.binding.CoordinatorBaseBinding
import app.binding.ListActionBinding
import app.binding.PagerScreenBinding
import app.binding.SearchBarBinding2
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welsatia.R
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.changeAppIcon.AppIconViewModel
import com.welsatia.ui.fragments.search.SearchViewModel
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallViewModel
import com.welsatia.core.util.NewLocationManager
import app.session.PreferencesStore
import notifications.FirebaseNotificationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoScreenDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            // The scope values are taken in argument order, Context then PreferencesStore, and a
            // wrongly typed one throws ClassCastException before the constructor runs.
            0 -> FirebaseNotificationManager(
                p1.a(Context::class, null, null) as Context,
                p1.a(PreferencesStore::class, null, null) as PreferencesStore,
            )
            1 -> p2.run {
                // Indexes 1, 2, 3 and 5 read argument 0 as LayoutInflater.
                ListActionBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            2 -> p2.run {
                PagerScreenBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            3 -> p2.run {
                CoordinatorBaseBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            4 -> p2.run {
                // Argument 0 must be the parent ViewGroup and argument 1 the Context for
                // LayoutInflater.from.
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                // Data binding inflation of the layout into the given parent, not attached.
                androidx.databinding.e_2.d(inflater, R.layout.item_user_detail_story, group, false, null) as AvatarBinding3
            }
            5 -> p2.run {
                SearchBarBinding2.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            6 -> SearchViewModel(
                p1.a(SocketManager::class, null, null) as SocketManager
            )
            // Index 7 needs nothing. Any other index outside 0 to 7 builds VideoCallViewModel from
            // three scope values: NewLocationManager, SocketManager and PreferencesStore.
            7 -> AppIconViewModel()
            else -> VideoCallViewModel(
                p1.a(NewLocationManager::class, null, null) as NewLocationManager,
                p1.a(SocketManager::class, null, null) as SocketManager,
                p1.a(PreferencesStore::class, null, null) as PreferencesStore,
            )
        }
}
