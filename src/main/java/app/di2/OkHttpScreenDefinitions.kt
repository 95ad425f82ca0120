/*
 * Builds objects by index for Koin definitions. Index 0 returns an OkHttpClient taken from the
 * scope with a named qualifier, and indexes 1 to 5 create binding objects from values in the
 * parameters holder. Index 6 and the else branch create view models from scope values. Several
 * imports carry aliases, so DirectCallSocketListener appears as SocketViewModel and
 * PhoneInputBinding as ThreeButtonBarBinding2.
 */
package app.di2

import app.binding.BaseGiftDialogBinding
import app.binding.CheckableRowBinding
import app.binding.ConstraintPanelBinding
import app.binding.SettingsSwitchesBinding
import app.binding.PhoneInputBinding as ThreeButtonBarBinding2
import app.directcall.DirectCallSocketListener as SocketViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welsatia.R
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialViewModel
import app.session.PreferencesStore
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

class OkHttpScreenDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            0 -> {
                // The string qualifier mainOkHttp is passed with OkHttpClient::class, and the
                // result is cast, so a value of another type throws ClassCastException.
                val qualifier = named("mainOkHttp")
                p1.a(OkHttpClient::class, qualifier, null) as OkHttpClient
            }
            1 -> p2.run {
                // Indexes 1, 2 and 5 need only argument 0, cast to LayoutInflater.
                SettingsSwitchesBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            2 -> p2.run {
                BaseGiftDialogBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            3 -> p2.run {
                // Indexes 3 and 4 read argument 0 as the parent ViewGroup and argument 1 as the
                // Context for LayoutInflater.from; only the layout and binding type differ.
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                // Data binding inflation of the layout into the given parent, not attached.
                androidx.databinding.e_2.d(inflater, R.layout.item_sexual_orientation, group, false, null) as CheckableRowBinding
            }
            4 -> p2.run {
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                androidx.databinding.e_2.d(inflater, R.layout.dynamicform_email, group, false, null) as ConstraintPanelBinding
            }
            5 -> p2.run {
                ThreeButtonBarBinding2.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            // Index 6 builds DirectCallSocketListener from a SocketManager. Indexes 7 and up, or
            // negative ones, build SpecialOfferWithTrialViewModel from a PreferencesStore.
            6 -> SocketViewModel(
                p1.a(SocketManager::class, null, null) as SocketManager,
            )
            else -> SpecialOfferWithTrialViewModel(
                p1.a(PreferencesStore::class, null, null) as PreferencesStore,
            )
        }
}
