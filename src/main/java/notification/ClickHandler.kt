/*
 * Serves two call sites from one callback class and picks its action from type. Type 0 logs a view
 * event and opens the coin purchase dialog from the nearby screen. Every other type forwards the
 * input string to the text action handler. receiver and argument must have the types that the
 * chosen branch casts them to, or the cast throws ClassCastException.
 */
package notification

import analytics.EventLogger
import app.binding.ListRefreshBinding as NearByBinding
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.fragments.near.NearByFragment
import handler.TextActionHandler
import model.ActionItem

/**
 * Shared callback whose action is selected by [type].
 */
class ClickHandler(val type: Int, val receiver: Any?, val argument: Any?) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> {
                // For type 0, receiver must be a NearByFragment and argument the list binding,
                // which goes on to the purchase callback.
                val fragment = receiver as NearByFragment
                val context = fragment.requireContext()
                EventLogger.logEvent(context, "nearme_coinpage_view", "EVENT_TOKEN")
                val text = PlaceOfPurchase.PURCHASE_SCREEN.text
                val dialog: BaseDialogFragment = BuyCoinDialog.newInstance(text, false)
                    .addCoinPurchaseListener(CoinPurchaseCallback(0, argument as NearByBinding, fragment))
                dialog.show(fragment.parentFragmentManager)
                // Type 0 yields Unit, and the other branch yields whatever onTextAction returns.
                Unit
            }
            else -> TextActionHandler.onTextAction(
                receiver as TextActionHandler,
                argument as ActionItem,
                input as String
            )
        }
    }
}
