/*
 * Serves as one click listener for several screens, choosing the handler by caseIndex on every
 * click. Cases 2 to 5 pass the clicked view on, while the rest ignore it. target is nullable only
 * for case 1; every other case casts it to a non-null type and throws when it is null.
 */
package app.ui.callbacks

import android.view.View
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.maintenance.MaintenanceDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import com.welsatia.ui.dialogs.videocall.genderselection.GenderSelectDialog
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.takestory.TakeStoryFragment
import com.welsatia.ui.fragments.videoselection.VideoCallUserFragment
import com.tapadoo.alerter.Alerter

class ClickDispatcher(private val caseIndex: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> (target as MessageFragment).loadOnlineUsersTab()
            1 -> {
                // Here target is an optional action. When present it runs instead of hiding the
                // banner; when null, Alerter.hide dismisses the current alert.
                val previousListener = target as (() -> Unit)?
                previousListener?.let {
                    previousListener.invoke()
                } ?: Alerter.hide()
            }
            2 -> (target as CustomOptionalDialog).onSecondaryClick(view)
            3 -> (target as MaintenanceDialog).onDoneTapped(view)
            4 -> (target as SeeTheMessageDialog).onActionTapped(view)
            5 -> (target as GenderSelectDialog).onConfirmTapped(view)
            // Indexes 6 and above, plus negatives through the else branch, ignore the clicked view
            // entirely.
            6 -> (target as TakeStoryFragment).onNavigationClick()
            else -> (target as VideoCallUserFragment).onLaterClick()
        }
    }
}
