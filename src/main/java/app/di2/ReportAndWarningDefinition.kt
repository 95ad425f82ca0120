/*
 * Returns the object for one Koin definition chosen by caseIndex. Indices 0 to 4 inflate view
 * bindings from positional parameters, and 5 and 6 build the report-user and warning-notification
 * view models. Any other index builds NotificationSettingsViewModel. None of the view models here
 * takes constructor arguments.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseCircleAvatarBinding
import app.binding.CardImageBinding2
import app.binding.ListItemBinding2
import app.binding.MediaPlayerBinding
import app.binding.RecyclerListBinding
import app.notificationsettings.NotificationSettingsViewModel
import com.welsatia.R
import org.koin.core.parameter.ParametersHolder
import app.playback.PlaybackHandler
import org.koin.core.scope.Scope as KoinScope
import com.welsatia.ui.dialogs.reportuser.ReportUserViewModel
import com.welsatia.ui.dialogs.warningnotification.WarningNotificationViewModel

/**
 * caseIndex is fixed at construction, so one instance yields the same kind of object on every
 * call.
 */
class ReportAndWarningDefinition(val caseIndex: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        when (caseIndex) {
            0 -> {
                // Reads a LayoutInflater at parameter 0; cases 1, 2 and 4 follow the same rule.
                return RecyclerListBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            1 -> {
                return MediaPlayerBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            2 -> {
                return ListItemBinding2.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            3 -> {
                // Unlike the other binding cases, this one expects the parent ViewGroup at index 0
                // and a Context at index 1.
                val group = params.get<ViewGroup>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", ViewGroup::class.java))
                val inflater = LayoutInflater.from(params.get<Context>(1, Context::class))
                // Inflates the user photo item layout into a CardImageBinding2, passing the parent
                // and false.
                return androidx.databinding.e_2.d<CardImageBinding2>(inflater, R.layout.item_user_photo, group, false, null)
            }
            4 -> {
                return BaseCircleAvatarBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            5 -> {
                return ReportUserViewModel()
            }
            6 -> {
                return WarningNotificationViewModel()
            }
            else -> {
                // Reached by every index other than 0 through 6.
                return NotificationSettingsViewModel()
            }
        }
    }
}
