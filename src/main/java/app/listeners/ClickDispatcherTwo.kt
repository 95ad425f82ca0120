/*
 * Routes clicks from a second group of screens by ownerId, each branch casting the Fragment holder
 * to its concrete type. Ids 0 to 11 are explicit, and every other id navigates from
 * EarnCreditsFragment. Some branches call a screen's own handler, while others navigate directly
 * through the navigation helpers.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui3.navigateFromFragment
import app.ui3.performHaptic
import com.welsatia.R
import com.welsatia.ui.dialogs.changeusername.ChangeUserNameDialog
import com.welsatia.ui.dialogs.genderdialog.GenderDialog
import com.welsatia.ui.dialogs.photoSelection.PhotoChoiceDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.fragments.balance.BalanceFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete.DeleteAccountDeleteFragment
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import com.welsatia.ui.fragments.earncredits.EarnCreditsFragment
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.myStories.MyStoriesFragment
import com.welsatia.ui.fragments.notificationpermission.NotificationPermissionFragment
import com.welsatia.ui.fragments.takestory.TakeStoryFragment

/**
 * Here holder comes first and is typed Fragment, so only Fragment subclasses can be wrapped.
 */
class ClickDispatcherTwo(
    val holder: Fragment,
    val ownerId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (ownerId) {
            0 -> EmailVerifyCodeFragment.firestoreRef(holder as EmailVerifyCodeFragment)
            1 -> MyStoriesFragment.onMyStoriesClick(holder as MyStoriesFragment)
            2 -> {
                // Haptic feedback fires before the arguments are read, so it happens even if
                // navigation later fails.
                v.performHaptic()
                val fragment = holder as NotificationPermissionFragment
                val arguments = fragment.arguments
                navigateFromFragment(
                    fragment,
                    arguments?.getInt("notification_next_dest", R.id.id_08f2) ?: R.id.id_08f2,
                    null
                )
            }
            3 -> ChangeUserNameDialog.onChangeUserNameClick(holder as ChangeUserNameDialog, v)
            4 -> GenderDialog.onGenderClick(holder as GenderDialog, v)
            5 -> PhotoChoiceDialog.onPhotoChoiceClick(holder as PhotoChoiceDialog, v)
            6 -> UserLimitDialog.onLimitDialogAction(holder as UserLimitDialog, v)
            7 -> DocumentViewerDialog.onDocumentClick(holder as DocumentViewerDialog, v)
            8 -> TakeStoryFragment.onTakeStoryClick(holder as TakeStoryFragment)
            // Calls NavController.navigate directly with no arguments or options, unlike the
            // navigateFromFragment helper used elsewhere.
            9 -> (holder as BalanceFragment).findNavController().navigate(R.id.id_007d, null, null)
            10 -> ChatFragment.onChatClick(holder as ChatFragment)
            // Only delegates to the activity's back handling; the view is unused.
            11 -> (holder as DeleteAccountDeleteFragment).requireActivity().onBackPressed()
            else -> navigateFromFragment(holder as EarnCreditsFragment, R.id.id_008e, null)
        }
    }
}
