/*
 * One-argument callable that routes a value by kind to a handler on the stored object. Each branch
 * first casts the fragment and, where it is used, the value, so a wrong type or null throws before
 * any work is done. Branches that change views directly return Unit. Branch 8 returns a Boolean,
 * and the rest return whatever the called static handler returns.
 */
package listeners

import android.view.View
import app.binding.PinEntryBinding2 as AppPasswordBinding
import com.welsatia.data.model.CurrencyModel
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment
import com.welsatia.ui.fragments.balance.BalanceFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.mtcpubplus.loadingView
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.revenuecat.purchases.PurchasesError
import app.core.SubscriptionManager
import app.model.CurrentBalanceModel
import app.model.VideoCallDisconnectResponse
import app.payment.fields.CurrencyFieldView

class ActionFunction1(
    val kind: Int,
    val fragment: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 and kind 11 work the same way: true shows the view, and false uses GONE
                // so the view also gives up its layout space.
                val s = value as Boolean
                val mf = fragment as MtcpubPlusFragment
                if (s) mf.binding.loadingView.visibility = View.VISIBLE else mf.binding.loadingView.visibility = View.GONE
                Unit
            }
            1 -> {
                val ic = fragment as SubscriptionManager
                SubscriptionManager.onProductsFetchError(ic, value as PurchasesError)
            }
            2 -> {
                val cfv = fragment as CurrencyFieldView
                CurrencyFieldView.onCurrencySelected(cfv, value as CurrencyModel)
            }
            3 -> {
                val src = value as Boolean
                val dbc = fragment as SpecialOfferWithTrialDialog
                SpecialOfferWithTrialDialog.onPurchaseError(dbc, src)
            }
            4 -> {
                val dbc = fragment as UserLimitDialog
                UserLimitDialog.onDismissRequested(dbc, value as Boolean)
            }
            5 -> {
                val pinBinding = fragment as AppPasswordBinding
                // Appends only while the pin is shorter than itemCount; e.g. itemCount 4 with "12"
                // gives "129", and a full pin is left unchanged.
                if (pinBinding.pinView.length() < pinBinding.pinView.itemCount) {
                    pinBinding.pinView.append("9")
                }
                Unit
            }
            6 -> {
                val src = value as Boolean
                val dbc = fragment as ShowStoryFragment
                ShowStoryFragment.onAlertVisibilityChanged(dbc, src)
            }
            7 -> {
                // The incoming value is ignored for this kind, as it is for kinds 5 and 9.
                val dbc = fragment as SplashActivity
                SplashActivity.openStore(dbc)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val dbc = fragment as Collection<Any?>
                // Membership test on the stored collection; a null value matches only if the
                // collection holds null.
                dbc.contains(value)
            }
            9 -> {
                val dbc = fragment as AddBankAccountFragment
                AddBankAccountFragment.deleteAccount(dbc)
            }
            10 -> {
                val dbc = fragment as BalanceFragment
                BalanceFragment.onBalanceChanged(dbc, value as CurrentBalanceModel)
            }
            11 -> {
                val s = value as Boolean
                val mf = fragment as VideoCallFragment
                if (s) mf.binding.leftArrow.visibility = View.VISIBLE else mf.binding.leftArrow.visibility = View.GONE
                Unit
            }
            12 -> {
                val dbc = fragment as VideoChatFragment
                VideoChatFragment.onRemoteUserDisconnected(dbc, value as VideoCallDisconnectResponse)
            }
            else -> {
                val src = value as Boolean
                val dbc = fragment as EditProfileFragment
                EditProfileFragment.onPermissionRationaleResult(dbc, src)
            }
        }
    }
}
