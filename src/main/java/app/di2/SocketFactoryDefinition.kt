/*
 * Supplies Koin definition objects selected by caseIndex, the first being a Socket.IO client
 * socket. Case 0 pulls IO.Options and a StringSource from the scope and creates the socket for the
 * URI given by StringSource.getTitle(); HttpClientProvider takes its pinned host from the same
 * string. The binding cases read their inflater, or a parent and a context, from positional
 * parameters. The view model cases take either no arguments or a PreferencesStore from the scope.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ButtonBarBinding3
import app.binding.ImageButtonBinding2
import app.binding.ProfileCardBinding
import app.binding.ProfileScreenBinding
import app.listeners.MainViewModel2
import com.welsatia.R
import com.welsatia.ui.dialogs.permission.NotificationPermissionViewModel
import org.koin.core.parameter.ParametersHolder
import app.playback.PlaybackHandler
import org.koin.core.scope.Scope as KoinScope
import app.session.PreferencesStore
import textapi.StringSource
import com.welsatia.ui.dialogs.genderdialog.GenderViewModel
import io.socket.client.IO
import java.net.URI

class SocketFactoryDefinition(val caseIndex: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // The IO.Options must be resolvable from the scope, or this case fails before any
                // socket is created.
                val options = scope.get<IO.Options>(
                    PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "it", IO.Options::class.java),
                    null,
                    null
                )

                // URI.create throws IllegalArgumentException when the title is not a valid URI.
                return IO.socket(
                    URI.create(scope.get<StringSource>(StringSource::class, null, null).getTitle()),
                    options
                )
            }
            1 -> {
                return ButtonBarBinding3.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            2 -> {
                return ImageButtonBinding2.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            3 -> {
                // Parameter 0 is the parent ViewGroup and parameter 1 the Context used to make the
                // inflater.
                val group = params.get<ViewGroup>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", ViewGroup::class.java))
                val inflater = LayoutInflater.from(params.get<Context>(1, Context::class))
                // Inflates the user item layout into ProfileCardBinding, passing the group and
                // false.
                return androidx.databinding.e_2.d<ProfileCardBinding>(inflater, R.layout.item_mtcpubplus_user, group, false, null)
            }
            4 -> {
                return ProfileScreenBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            5 -> {
                return GenderViewModel()
            }
            6 -> {
                return NotificationPermissionViewModel()
            }
            else -> {
                // This MainViewModel2 is app.listeners.MainViewModel2, a different class from the
                // one SocketManagerDefinition builds under the alias PreferencesViewModel; every
                // index outside 0..6 ends here.
                return MainViewModel2(
                    scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                )
            }
        }
    }
}
