/*
 * Lists BankAccountModel items in a RecyclerView by passing the list, the InfoRowBinding row
 * binding, the BankAccountViewHolder holder class, both optional callbacks and the context to
 * BaseRecyclerAdapter, with nothing added.
 */
package app.adapter

import android.content.Context
import app.binding.InfoRowBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.BankAccountModel

class BankAccountAdapter(
    private val itemList: MutableList<BankAccountModel>,
    onItemClick: ((BankAccountModel) -> Unit)? = null,
    onItemAction: ((BankAccountModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<BankAccountModel, InfoRowBinding, BankAccountViewHolder>(
    itemBindingClass = InfoRowBinding::class,
    holderClass = BankAccountViewHolder::class,
    itemList = itemList,
    onItemClick = onItemClick,
    onItemAction = onItemAction,
    context = context
)
