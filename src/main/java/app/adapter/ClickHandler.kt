/*
 * Routes a View click to one of several screens by an integer kind, casting target to the type
 * that kind expects. Kinds 0 through 7 each have their own branch, and every other value goes to
 * the phone-verification handler of EditProfileFragment. A target of the wrong type for its kind
 * fails with a ClassCastException when the click happens.
 */
package app.adapter

import android.view.View
import app.chat.CoinPurchaseListener
import app.ui3.initTracking
import com.welsatia.enums.CoinPricingPackageType
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.birthday.BirthdayDialog
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.loginnewpassword.LoginNewPasswordFragment
import com.welsatia.ui.fragments.search.RandomSearchFragment

class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Reads the holder's conversation at click time, so the click reports whatever row
                // the holder is bound to at that moment.
                val h = target as ConversationViewHolder
                h.onItemClick?.invoke(h.conversation!!)
            }
            1 -> LoginNewPasswordFragment.togglePasswordVisibility(target as LoginNewPasswordFragment)
            2 -> BirthdayDialog.onSetBirthDateClick(target as BirthdayDialog, v)
            3 -> ReportUserDialog.onConfirmClick(target as ReportUserDialog, v)
            4 -> UserProfileFragment.onShareButtonClick(target as UserProfileFragment, v)
            5 -> RandomSearchFragment.onSecondUserClick(target as RandomSearchFragment)
            6 -> (target as AppIconChangerFragment).requireActivity().onBackPressed()
            7 -> {
                val f = target as ChatFragment
                // Logs a tracking event before it opens the coin purchase dialog.
                f.requireContext().initTracking("chat_coinpage_view", "EVENT_TOKEN")
                BuyCoinDialog.newInstance(PlaceOfPurchase.PURCHASE_SCREEN.text, false)
                    .addCoinPurchaseListener(object : CoinPurchaseListener {
                        // A chosen package and position go to the chat view model, with the
                        // fragment's onUserHasReferral as the referral callback.
                        override fun onSendCoinPurchases(pack: CoinPricingPackageType, pos: Int) {
                            f.viewModel.sendCoinPurchases(
                                packageType = pack,
                                position = pos,
                                onUserHasReferral = f::onUserHasReferral,
                            )
                        }
                    }).show(f.parentFragmentManager)
            }
            else -> EditProfileFragment.onVerifyPhoneClick(target as EditProfileFragment)
        }
    }
}
