/*
 * Produces Koin definition instances: caseIndex picks one of eight objects, either a view binding
 * inflated from caller-supplied parameters or a view model. The binding cases read a
 * LayoutInflater, or a ViewGroup and a Context, from the ParametersHolder by position, so the
 * caller must pass them in that order. The view model cases take nothing from the parameters; only
 * SpecialOfferViewModel resolves something from the scope, a PreferencesStore.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AnimationBinding
import app.binding.BaseSimpleTextBinding
import app.binding.CardItemBinding3
import app.binding.MainNavigationBinding
import app.binding.MainScreenBinding4
import com.welsatia.R
import org.koin.core.parameter.ParametersHolder
import app.playback.PlaybackHandler
import org.koin.core.scope.Scope as KoinScope
import app.session.PreferencesStore
import com.welsatia.ui.dialogs.specialOffer.SpecialOfferViewModel
import com.welsatia.ui.dialogs.warninglookover.WarningLookOverViewModel
import com.welsatia.ui.fragments.messages.messagelist.MessageListViewModel

class MessageDefinition(val caseIndex: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        when (caseIndex) {
            0 -> {
                // Parameter 0 must be a LayoutInflater; the same rule holds for cases 1, 2 and 4.
                return MainScreenBinding4.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            1 -> {
                return MainNavigationBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            2 -> {
                return BaseSimpleTextBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            3 -> {
                // Here parameter 0 is the parent ViewGroup and parameter 1 is a Context, from
                // which the inflater is made, so a LayoutInflater passed at index 0 does not fit
                // this case.
                val group = params.get<ViewGroup>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", ViewGroup::class.java))
                val inflater = LayoutInflater.from(params.get<Context>(1, Context::class))
                // Inflates the gift item layout into a CardItemBinding3, passing the group and
                // false.
                return androidx.databinding.e_2.d<CardItemBinding3>(inflater, R.layout.item_gift, group, false, null)
            }
            4 -> {
                return AnimationBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            5 -> {
                // Cases 5 and 6 build view models with no dependencies.
                return MessageListViewModel()
            }
            6 -> {
                return WarningLookOverViewModel()
            }
            else -> {
                // Every index outside 0..6, including negative ones, reaches this branch, and it
                // needs a PreferencesStore in the scope.
                return SpecialOfferViewModel(
                    scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                )
            }
        }
    }
}
