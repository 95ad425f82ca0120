package app.payment

import android.view.View
import app.model.BaseModel
import com.welsatia.data.model.PaymentMethodsModel

/**
 * A payment method row's long press: hands the row's model to the callback (when both are there)
 * and consumes the press, as the other rows' long-click listeners do.
 */
class LongClickListener(
    private val onLongClick: ((BaseModel) -> Unit)?,
    private val paymentMethod: PaymentMethodsModel?
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        paymentMethod?.let { onLongClick?.invoke(it) }
        return true
    }
}
