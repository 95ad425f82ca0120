/*
 * Configures the payment-method list by handing the base adapter the LabelBinding and
 * PaymentMethodViewHolder classes along with the list, the two optional callbacks and the context;
 * the adapter adds no members of its own.
 */
package app.payment

import android.content.Context
import app.binding.LabelBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.PaymentMethodsModel

class PaymentMethodsAdapter(
    private var itemList: List<PaymentMethodsModel>,
    onItemClick: ((PaymentMethodsModel) -> Unit)? = null,
    onItemAction: ((PaymentMethodsModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<PaymentMethodsModel, LabelBinding,PaymentMethodViewHolder>(
    LabelBinding::class,
    PaymentMethodViewHolder::class,itemList, onItemClick, onItemAction, context)
