/*
 * Routes a view click to one of several screen actions chosen by an integer code fixed at
 * construction. The target object is cast to the type its code expects. Then either a static
 * helper on that type runs, or the work is done inline for the log-out and withdraw codes. A
 * target whose type does not match its code fails with ClassCastException when the click happens,
 * not when the listener is built.
 */
package app.adapter

import android.view.View
import androidx.navigation.fragment.findNavController
import app.callback.AuthStateObserver
import com.welsatia.R
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog
import com.welsatia.ui.dialogs.permission.NotificationPermissionDialog
import com.welsatia.ui.dialogs.specialOffer.SpecialOfferDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileCallback
import com.welsatia.ui.fragments.blockedUsers.BlockedUsers
import com.welsatia.ui.fragments.earning.EarningFragment
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.settings.SettingsFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment

/**
 * Codes 0 to 7 have their own branches, and every other value, negative ones included, falls to
 * the EarningFragment branch.
 */
class ClickDispatcher(@JvmField val what: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (what) {
            0 -> {
                // Video items are not forwarded to the click callback
                val holder = target as ItemViewHolder
                val message = holder.model
                if (!message?.type.equals("video")) {
                    holder.onClick?.invoke(holder.model)
                }
            }

            1 -> {
                val premiumFragment = target as PremiumFragment
                PremiumFragment.showTermsDialog(premiumFragment)
            }

            2 -> {
                val dialog = target as DeletedPhotoDialog
                DeletedPhotoDialog.onCloseClick(dialog, v)
            }

            3 -> {
                val dialog = target as NotificationPermissionDialog
                NotificationPermissionDialog.onLaterClick(dialog, v)
            }

            4 -> {
                val dialog = target as SpecialOfferDialog
                SpecialOfferDialog.purchaseSubscription(dialog, v)
            }

            5 -> {
                val dialog = target as BlockedUsers
                BlockedUsers.onDismissClick(dialog, v)
            }

            6 -> {
                // Log-out confirmation
                val fragment = target as SettingsFragment
                val title = fragment.getString(R.string.log_out)
                val message = fragment.getString(R.string.msg_log_out)
                // The dialog is shown on the fragment's child fragment manager, so it belongs to
                // the settings fragment's lifecycle. OK goes to AuthStateObserver with code 8 and
                // cancel goes to UserProfileCallback with code 1.
                val dynamicAlertDialog = DynamicAlertDialog.newInstance(title, message, true)
                dynamicAlertDialog.addOkListener(AuthStateObserver(8, fragment))
                    .addCancelListener(UserProfileCallback(1)::invoke)
                    .show(fragment.childFragmentManager)
            }

            7 -> {
                val fragment = target as ShowStoryFragment
                ShowStoryFragment.swapMultiCameraImages(fragment)
            }

            else -> {
                val fragment = target as EarningFragment
                // Navigates to the withdraw destination with no arguments and no navigation
                // options.
                fragment.findNavController().navigate(R.id.withdrawScreen, null, null)
            }
        }
    }
}
