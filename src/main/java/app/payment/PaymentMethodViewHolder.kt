/*
 * Binds one payment-method row: the label shows the model's name, a tap goes through
 * PaymentActionClickListener with case 1, and a long press goes through LongClickListener, with
 * both listeners holding the bound model.
 */
package app.payment

import android.content.Context
import app.adapter.PaymentActionClickListener
import app.binding.LabelBinding
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.PaymentMethodsModel
import app.model.BaseModel

class PaymentMethodViewHolder(private val binding: LabelBinding)
    : BaseViewHolder(binding.root) {

    override fun bind(
        `object`: BaseModel?,
        onItemClick: ((BaseModel)->Unit)?,
        onItemAction: ((BaseModel)->Unit)?,
        context: Context,
        position: Int
    ) {
        // Any other model type throws here, while a null model is allowed and is passed on to both
        // listeners.
        val paymentMethod = `object` as PaymentMethodsModel?

        binding.labelView.text = paymentMethod?.name
        binding.root.setOnLongClickListener(LongClickListener(onItemAction, paymentMethod))
        binding.root.setOnClickListener(PaymentActionClickListener(1, onItemClick, paymentMethod))
    }

}
