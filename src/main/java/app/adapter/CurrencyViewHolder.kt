/*
 * Renders a currency row as its name, followed by its code in parentheses when the code is not
 * empty. The root view's click is routed to a listener that holds the item click callback and the
 * bound currency.
 */
package app.adapter

import android.content.Context
import app.binding.FooterItemBase
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.CurrencyModel

class CurrencyViewHolder(
    private val binding: FooterItemBase
) : BaseViewHolder(binding.root) {

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int,
    ) {
        val data = item as CurrencyModel?
        val isEmpty = data?.code.equals("")
        if (isEmpty) {
            binding.label.text = "${data?.name}"
        } else {
            binding.label.text = "${data?.name} (${data?.code})"
        }

        binding.root.setOnClickListener(CurrencyClickListener(onItemClick, data))

    }


}
