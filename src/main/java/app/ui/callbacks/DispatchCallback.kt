/*
 * Turns a single untyped callback argument into a call on the screen or object chosen by
 * caseIndex. Both target and p1 are cast per branch, so a wrong pairing throws ClassCastException
 * only when invoke runs. Most branches return whatever the called method returns. Branches 6, 8
 * and the else branch act directly and return Unit. Any index above 11 or below 0 falls into the
 * else branch.
 */
package app.ui.callbacks

import android.view.View
import app.model.IntegrationPlatformModel
import app.model.NotificationSettingsModel
import com.revenuecat.purchases.Package as SubscriptionTierModel
import app.model.SuccessModel
import app.network.response.CurrencyListResponse
import app.ui3.setVisible
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.AffiliateOnlineUsersModel
import com.welsatia.data.model.RemoteUserProfileModel
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.currencies.CurrenciesDialog
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceDialog
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice.DeleteAccountChoiceFragment
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.onlineNow.OnlineNowFragment
import com.welsatia.ui.fragments.verification.VerificationFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment

class DispatchCallback(private val caseIndex: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The Boolean is only type-checked; its value does not affect showMarkAllReadDialog.
            p1 as Boolean
            (target as MessageFragment).showMarkAllReadDialog()
        }
        1 -> (target as OnlineNowFragment).onUsersUpdated(p1 as AffiliateOnlineUsersModel)
        2 -> (target as BuyCoinDialog).onProductsRequested(p1 as List<SubscriptionTierModel>)
        3 -> (target as CurrenciesDialog).onCurrenciesFetched(p1 as CurrencyListResponse)
        4 -> (target as StoryReportChoiceDialog).onActionComplete(p1 as SuccessModel)
        5 -> (target as MainActivity).onNotificationReceived(p1 as NotificationSettingsModel)
        // Target is a list collecting each String passed in. The list's element type cannot be
        // checked at runtime, but p1 itself must be a String.
        6 -> {
            (target as ArrayList<String>).add(p1 as String)
            Unit
        }
        7 -> {
            val success = p1 as Boolean
            (target as ActivityLogFragment).onVerificationResult(success)
        }
        8 -> {
            val integration = p1 as IntegrationPlatformModel
            val binding = (target as VerificationFragment).binding
            // Comparing with true hides an option when its flag is false or null, so a missing
            // field counts as unavailable.
            binding.verifyWithSms.setVisible(integration.isOtp == true)
            binding.verifyWithTelegram.setVisible(integration.isTelegram == true)
            binding.verifyWithWhatsApp.setVisible(integration.isWhatsApp == true)
            Unit
        }
        9 -> {
            p1 as Boolean
            (target as ChatFragment).onApproveRequested()
        }
        10 -> (target as VideoCallFragment).onIncomingClick(p1 as View)
        11 -> {
            val userProfile = p1 as RemoteUserProfileModel
            (target as VideoChatFragment).showUserProfile(userProfile)
        }
        else -> {
            // Any value of the Boolean leads to the same back navigation.
            p1 as Boolean
            // The flag is stored before onBackPressed, so it is already set when the back
            // navigation starts.
            KotPrefShared.setFromDeleteAccountChoice(true)
            (target as DeleteAccountChoiceFragment).requireActivity().onBackPressed()
            Unit
        }
    }
}
