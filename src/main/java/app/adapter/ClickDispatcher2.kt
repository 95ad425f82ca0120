/*
 * Routes one click to one of four actions chosen by helper, with data and args reinterpreted per
 * branch. Values 0 and 1 hand a blocked or online user to the callback in args, and 2 opens a coin
 * purchase dialog from a message fragment. Any other value submits a phone number.
 */
package app.adapter

import android.view.View
import app.binding.DetailHeaderBinding
import app.binding.PhoneInputBinding
import app.ui.callbacks.MessageBalanceUpdater
import com.welsatia.data.model.BlockedUserModel
import com.welsatia.data.model.OnlineUsersModel
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.phonenumber.PhoneNumberFragment

class ClickDispatcher2(
    val helper: Int,
    val data: Any?,
    val args: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (helper) {
            0 -> {
                // A null user ends the click, and a hidden user never reaches the callback; a null
                // callback is skipped.
                val blockedUser = (data as BlockedUserModel?) ?: return
                if (!blockedUser.hidden) {
                    @Suppress("UNCHECKED_CAST")
                    (args as ((BlockedUserModel) -> Unit)?)?.invoke(blockedUser)
                }
            }
            1 -> {
                val onlineUser = (data as OnlineUsersModel?) ?: return
                if (!onlineUser.hidden) {
                    @Suppress("UNCHECKED_CAST")
                    (args as ((OnlineUsersModel) -> Unit)?)?.invoke(onlineUser)
                }
            }
            2 -> {
                val place = PlaceOfPurchase.PURCHASE_SCREEN.text
                // The purchase listener refreshes the header binding in args for this fragment; a
                // wrong type in data or args throws ClassCastException.
                val fragment = data as MessageFragment
                val dialog = BuyCoinDialog.newInstance(place, false).addCoinPurchaseListener(
                    MessageBalanceUpdater(
                        args as DetailHeaderBinding,
                        fragment
                    )::invoke
                )
                dialog.show(fragment.parentFragmentManager)
            }
            else -> {
                // Every helper value other than 0, 1 and 2, negatives included, lands here.
                PhoneNumberFragment.submitPhoneNumber(data as PhoneInputBinding, args as PhoneNumberFragment)
            }
        }
    }
}
