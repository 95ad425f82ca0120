/*
 * Transaction list adapter with no logic of its own. It passes the list, callbacks and context to
 * the base adapter, with AvatarTextBinding rows bound by TransactionViewHolder.
 */
package app.adapter

import android.content.Context
import app.binding.AvatarTextBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.TransactionModel

class TransactionAdapter(
    private var itemList: List<TransactionModel>,
    onItemClick: ((TransactionModel) -> Unit)? = null,
    onItemAction: ((TransactionModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<TransactionModel, AvatarTextBinding, TransactionViewHolder>(
    AvatarTextBinding::class,
    TransactionViewHolder::class,
    itemList,
    onItemClick, onItemAction, context
)
