/*
 * One click listener class shared by several screens. The kind chosen at construction selects the
 * handler, and fragment is cast to that handler's screen type. A mismatched kind and fragment
 * therefore throws ClassCastException only at click time, not at construction. Kinds 0 to 8 each
 * have a branch, and any other value, negative ones included, falls to the account deletion
 * request. Kind 6 is the only branch whose work happens here instead of in a screen handler.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.UiActionHandler
import app.ui3.initTracking
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.accountdelete.AccountDeleteDialog
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.changeusername.ChangeUserNameDialog
import com.welsatia.ui.dialogs.genderdialog.GenderDialog
import com.welsatia.ui.dialogs.photoSelection.PhotoChoiceDialog
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete.DeleteAccountDeleteFragment
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.notificationpermission.NotificationPermissionFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.takestory.TakeStoryFragment

class ClickDispatcher2(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0, 7, 8 and the fallback pass only the fragment; kinds 1 to 5 also pass the
            // clicked view.
            0 -> EmailVerifyCodeFragment.sendCode(fragment as EmailVerifyCodeFragment)
            1 -> NotificationPermissionFragment.onSettingsClick(fragment as NotificationPermissionFragment, view)
            2 -> AccountDeleteDialog.dismissOnClick(fragment as AccountDeleteDialog, view)
            3 -> ChangeUserNameDialog.onCloseClicked(fragment as ChangeUserNameDialog, view)
            4 -> GenderDialog.onSecondOptionClick(fragment as GenderDialog, view)
            5 -> PhotoChoiceDialog.onCancelClick(fragment as PhotoChoiceDialog, view)
            6 -> {
                // Logs the coin page view and opens the coin purchase dialog.
                val f = fragment as ProfileFragment
                // Tracking runs first, so the event is recorded even if building or showing the
                // dialog throws.
                initTracking(f.requireContext(), "profile_coinpage_view", "84xurf")
                // The dialog's purchase listener is a UiActionHandler of kind 5 bound to this
                // profile fragment, and the dialog is shown on the fragment's parent manager.
                BuyCoinDialog.newInstance(PlaceOfPurchase.PURCHASE_SCREEN.text, false)
                    .addCoinPurchaseListener(UiActionHandler(5, f))
                    .show(f.parentFragmentManager)
            }
            7 -> TakeStoryFragment.resetCaptureAction(fragment as TakeStoryFragment)
            8 -> ChatFragment.onVoiceButtonClicked(fragment as ChatFragment)
            else -> DeleteAccountDeleteFragment.requestAccountDeletion(fragment as DeleteAccountDeleteFragment)
        }
    }
}
