/*
 * Routes callback results to the screen or helper chosen by caseIndex, casting target and p1 per
 * branch. A wrong pairing throws ClassCastException when invoke runs. Case 7 turns a ConfigModel
 * into an update prompt on MainActivity. It picks a mandatory or optional dialog from two flags
 * and hands the button action to ActivityResultFunction or ActivityStateFunction. Any index above
 * 8 or below 0 goes to VideoChatFragment and needs a WebRTCSignalModel.
 */
package app.ui.callbacks

import android.view.View
import app.ban.AppUtils
import app.listeners2.ConfigUpdateListener
import app.request.CreditRequest
import com.welsatia.R
import com.welsatia.data.model.ConfigModel
import com.welsatia.data.model.ShowCaseUserStatusModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.model.WebRTCSignalModel
import com.welsatia.helpers.FirebaseConfigHelper
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import main.activity.handlers.ActivityResultFunction
import main.activity.handlers.ActivityStateFunction

class ResultCallback(private val caseIndex: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Only the type is checked; any Boolean value calls onRetrySuccess.
            p1 as Boolean
            (target as MessageFragment).onRetrySuccess()
        }
        1 -> {
            val user = p1 as UserProfileModel
            // uuid is forced non-null, so a user without one throws NullPointerException before
            // the dialog is built.
            val fragment = UserProfileFragment.newInstance(user.uuid!!, true, model = user)
            fragment.show((target as NearByFragment).childFragmentManager)
            Unit
        }
        2 -> (target as FirebaseConfigHelper).onResult(p1 as ConfigUpdateListener.Result)
        3 -> {
            val granted = p1 as Boolean
            (target as PremiumFragment).onBillingResult(granted)
        }
        4 -> (target as BuyCoinDialog).onReceiptValidated(p1 as CreditRequest)
        5 -> (target as UserProfileFragment).onUserStatusChanged(p1 as ShowCaseUserStatusModel)
        6 -> {
            // The View is cast but not used; the activity finishes whatever was clicked.
            val button = p1 as View
            (target as AppPasswordActivity).finish()
            Unit
        }
        7 -> {
            val config = p1 as ConfigModel
            val activity = target as MainActivity
            // forceUpdate is tested first, so with both flags true only the forced dialog appears;
            // with neither set, no dialog is shown and Unit is returned.
            if (config.forceUpdate) {
                val title = activity.getString(R.string.update_available_title)
                val message = activity.getString(R.string.force_update_text)
                val secondaryText = activity.getString(R.string.btn_cancel_text)
                val buttonText = activity.getString(R.string.btn_update_now)
                // The forced prompt uses cancel and update-now labels and passes
                // ActivityResultFunction with index 1 as the button action.
                AppUtils.showAlertDialog(activity, title, message, secondaryText, buttonText, ActivityResultFunction(activity, 1))
            } else if (config.shouldUpdate) {
                val title = activity.getString(R.string.update_available_title)
                val message = activity.getString(R.string.update_or_unlock_text)
                val secondaryText = activity.getString(R.string.btn_later)
                val buttonText = activity.getString(R.string.btn_update)
                // The optional prompt uses later and update labels but passes
                // ActivityStateFunction, a different handler, with the same index 1.
                AppUtils.showAlertDialog(activity, title, message, secondaryText, buttonText, ActivityStateFunction(activity, 1))
            }
            Unit
        }
        // The clicked View is passed on to onPrivateClick, and its return value is the callback's
        // result.
        8 -> (target as VideoCallFragment).onPrivateClick(p1 as View)
        else -> (target as VideoChatFragment).onSignalingMessageReceived(p1 as WebRTCSignalModel)
    }
}
