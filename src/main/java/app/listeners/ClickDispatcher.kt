/*
 * Routes clicks from many screens through one View.OnClickListener class. The ownerId given at
 * construction picks the branch, and holder is cast to the type that branch expects. Ids 0 to 12
 * are matched explicitly, and any other id falls through to the earn-credits handler. Passing a
 * holder that doesn't match its id throws ClassCastException only when the click happens.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.permissions.PermissionHelper
import app.purchase.BuyCoinListener
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.search.SearchView
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.changeAppIcon.ChangedAppIconDialog
import com.welsatia.ui.dialogs.forceupdate.ForceUpdateDialog
import com.welsatia.ui.dialogs.monetizationVideoDialog.MonetizationVideoDialog
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.fragments.balance.BalanceFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze.DeleteAccountFrozeFragment
import com.welsatia.ui.fragments.earncredits.EarnCreditsFragment
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.logincheckemail.LoginCheckEmailFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.welsatia.ui.fragments.welcome.WelcomeFragment

/**
 * Unlike ClickDispatcherTwo, this constructor takes ownerId first and an untyped holder second.
 */
class ClickDispatcher(
    val ownerId: Int,
    val holder: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (ownerId) {
            // Ids 0 and 12 only trigger the activity's back handling and ignore the clicked view.
            0 -> (holder as EmailVerifyCodeFragment).requireActivity().onBackPressed()
            1 -> LoginCheckEmailFragment.onCheckEmailClick(holder as LoginCheckEmailFragment)
            2 -> DeviceAuthDialog.h(holder as DeviceAuthDialog, v)
            3 -> ChangedAppIconDialog.onIconDialogClick(holder as ChangedAppIconDialog, v)
            4 -> ForceUpdateDialog.onUpdateClick(holder as ForceUpdateDialog, v)
            5 -> MonetizationVideoDialog.onVideoDialogClick(holder as MonetizationVideoDialog, v)
            6 -> PhoneWarningDialog.onWarningClick(holder as PhoneWarningDialog, v)
            7 -> UserLimitDialog.onLimitDialogClick(holder as UserLimitDialog, v)
            8 -> (holder as SearchView).h()
            // Opens the coin purchase dialog tagged with the purchase-screen text, with the second
            // argument false. The purchase listener is built with id 11 around the same fragment,
            // and the dialog is shown on the fragment's parent manager.
            9 -> {
                val text = PlaceOfPurchase.PURCHASE_SCREEN.text
                val fragment = holder as BalanceFragment
                val dialog = BuyCoinDialog.newInstance(text, false)
                    .addCoinPurchaseListener(BuyCoinListener(11, fragment))
                dialog.show(fragment.parentFragmentManager)
            }
            10 -> VideoChatFragment.onVideoChatClick(holder as VideoChatFragment)
            11 -> {
                val welcomeFragment = holder as WelcomeFragment
                // Each check needs an attached fragment, because requireContext throws otherwise.
                val cameraPermissionEnabled = PermissionHelper.hasPermission(welcomeFragment.requireContext(), "android.permission.CAMERA")
                val microphonePermissionEnabled = PermissionHelper.hasPermission(welcomeFragment.requireContext(), "android.permission.RECORD_AUDIO")
                val locationPermissionEnabled = PermissionHelper.hasPermission(welcomeFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                // Notification state is read from NotificationManagerCompat rather than a runtime
                // permission check, so it reflects whether the user has turned off notifications
                // for the app.
                val notificationPermission = NotificationManagerCompat.from(welcomeFragment.requireContext()).areNotificationsEnabled()
                // The result is not used; MainActivity opens either way.
                listOf(cameraPermissionEnabled, microphonePermissionEnabled, locationPermissionEnabled, notificationPermission).all { it }
                val activity = welcomeFragment.requireActivity()
                Intent(activity, MainActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TOP reuses an existing MainActivity on the stack and
                    // removes the activities above it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.also {
                    activity.startActivity(it)
                    // Finishing the welcome screen after the start keeps it from being reached
                    // again with back.
                    activity.finish()
                }
            }
            12 -> (holder as DeleteAccountFrozeFragment).requireActivity().onBackPressed()
            else -> EarnCreditsFragment.onEarnCreditsClick(holder as EarnCreditsFragment)
        }
    }
}
