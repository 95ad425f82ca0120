/*
 * Creates objects for Koin definitions keyed by caseIndex. Case 0 assembles SocketManager from
 * four scope dependencies: a Socket, a Context, a PreferencesStore and a StringSource, all of
 * which must be resolvable. Cases 1 to 4 return view bindings built from parameters the caller
 * passes. The remaining cases return view models, and only the last needs a PreferencesStore.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListPanelBinding
import app.binding.PinEntryBinding
import app.binding.SimpleRowBinding2
import com.welsatia.R
import org.koin.core.parameter.ParametersHolder
import app.playback.PlaybackHandler
import viewmodel.main.MainViewModel2 as PreferencesViewModel
import org.koin.core.scope.Scope as KoinScope
import app.session.PreferencesStore
import textapi.StringSource
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.changeusername.ChangeUserNameViewModel
import com.welsatia.ui.dialogs.sexualorientationdialog.SexualOrientationViewModel
import io.socket.client.Socket

class SocketManagerDefinition(val caseIndex: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        when (caseIndex) {
            0 -> {
                // A Socket must be registered in the scope; SocketFactoryDefinition case 0 builds
                // one from IO.Options and a URI. The Context is fetched as an ordinary bean rather
                // than through androidContext().
                return SocketManager(
                    scope.get<Socket>(Socket::class, null, null),
                    scope.get<Context>(Context::class, null, null),
                    scope.get<PreferencesStore>(PreferencesStore::class, null, null),
                    scope.get<StringSource>(StringSource::class, null, null)
                )
            }
            1 -> {
                // Expects a LayoutInflater as parameter 0, as cases 2 and 4 do.
                return PinEntryBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            2 -> {
                return SimpleRowBinding2.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            3 -> {
                // This case instead needs the parent ViewGroup at index 0 and a Context at index
                // 1.
                val group = params.get<ViewGroup>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", ViewGroup::class.java))
                val inflater = LayoutInflater.from(params.get<Context>(1, Context::class))
                // Inflates the country item layout, giving the same SimpleRowBinding2 type that
                // case 2 inflates directly.
                return androidx.databinding.e_2.d<SimpleRowBinding2>(inflater, R.layout.item_mtcpubplus_country, group, false, null)
            }
            4 -> {
                return ListPanelBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            5 -> {
                return SexualOrientationViewModel()
            }
            6 -> {
                return ChangeUserNameViewModel()
            }
            else -> {
                // Builds viewmodel.main.MainViewModel2 under the alias PreferencesViewModel;
                // reached by every index outside 0..6.
                return PreferencesViewModel(scope.get<PreferencesStore>(PreferencesStore::class, null, null))
            }
        }
    }
}
