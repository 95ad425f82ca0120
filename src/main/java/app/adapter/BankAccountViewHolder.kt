/*
 * Binds one bank account row: the name goes in the subtitle, the title shows only for a primary
 * account and the status label only when action is required, while long click and click forward
 * the item to the action and click callbacks.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.InfoRowBinding
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.BankAccountModel

class BankAccountViewHolder(private val binding: InfoRowBinding) :
    BaseViewHolder(binding.root) {
    /**
     * data must be a non-null BankAccountModel; null makes !! throw, and any other type fails the
     * cast.
     */
    override fun bind(
        data: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        (data as BankAccountModel?)!!.let { item ->
            binding.subtitleText.text = item.name
            // A null primary or isActionRequired counts as false and hides its view.
            if (item.primary == true) {
                binding.title.visibility = View.VISIBLE
            } else {
                binding.title.visibility = View.GONE
            }
            if (item.isActionRequired == true) {
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                binding.tvStatus.visibility = View.GONE
            }
            binding.root.setOnLongClickListener(
                BankAccountLongClickListener(
                    onItemAction,
                    item
                )
            )
            binding.root.setOnClickListener(ModelClickListener(onItemClick, item, 0))
        }
    }
}
