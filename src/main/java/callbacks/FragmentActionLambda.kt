/*
 * Hands one untyped argument to one of ten screen handlers, chosen by the integer type fixed at
 * construction. Each branch casts the held object to the screen it expects and the argument to
 * that handler's parameter type. The result is the handler's return value, a string for type 3, or
 * Unit. A type paired with the wrong object makes a cast throw ClassCastException, and any type
 * outside 0 to 8 runs the delete-account branch.
 */
package callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.VerificationCreateModel
import app.model.VideoCallCheckStatusResponseModel
import app.network.response.CountryListResponse
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.currencies.CurrenciesDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice.DeleteAccountChoiceFragment
import com.welsatia.ui.fragments.onlineNow.OnlineNowFragment
import com.welsatia.ui.fragments.verification.VerificationFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import kotlin.collections.AbstractCollection

/** Runs one of several callbacks, selected by [type], against [fragment]. */
class FragmentActionLambda(
    @JvmField val type: Int,
    @JvmField val fragment: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // A null uuid makes the !! below throw NullPointerException before any dialog is
                // built.
                val model = p1 as UserProfileModel
                UserProfileFragment.newInstance(model.uuid!!, true, model = model)
                    .show((fragment as OnlineNowFragment).childFragmentManager)
                // Yields Unit so this branch returns no value, whatever show returns.
                Unit
            }

            1 -> (fragment as BuyCoinDialog).onPurchaseCancelled(p1 as Boolean)
            2 -> (fragment as CurrenciesDialog).onCountriesChanged(p1 as CountryListResponse?)
            // AbstractCollection.toString's element step, as the standard library writes it.
            3 -> if (p1 === (fragment as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            4 -> (fragment as ActivityLogFragment).onUnreadResetResult(p1 as Boolean)
            // Stores the reference and verification type only when the model has them, so earlier
            // stored values survive a partial model. It then views the deep link with an
            // ACTION_VIEW intent.
            5 -> with(fragment as VerificationFragment) {
                val model = p1 as VerificationCreateModel
                model.reference?.let { localData.reference = it }
                model.verificationType?.let { localData.verificationType = it }
                // Open the verification deep link
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(model.deepLink)
                startActivity(intent)
            }

            6 -> (fragment as VideoCallFragment).onBothGenderClick(p1 as View?)
            7 -> (fragment as VideoChatFragment).onPermissionAccepted(p1 as VideoCallCheckStatusResponseModel?)
            8 -> (fragment as DailyRewardsFragment).navigateToCredits()
            else -> {
                (fragment as DeleteAccountChoiceFragment).requireActivity().onBackPressed()
                Unit
            }
        }
    }
}
