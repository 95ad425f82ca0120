/*
 * Lists currencies through the shared base adapter, using CurrencyViewHolder rows inflated from
 * FooterItemBase. On top of the base behaviour it keeps only a private reference to the item list.
 */
package app.adapter

import android.content.Context
import app.binding.FooterItemBase
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.CurrencyModel

class CurrencyAdapter(
    itemList: List<CurrencyModel>,
    onItemClick: ((CurrencyModel) -> Unit)? = null,
    onItemAction: ((CurrencyModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<CurrencyModel, FooterItemBase, CurrencyViewHolder>(
    FooterItemBase::class,
    CurrencyViewHolder::class,
    itemList, onItemClick,
    onItemAction,
    context
) {
    private var items: List<CurrencyModel> = itemList

}
