/*
 * Lists premium credit packages through the shared base adapter, using PremiumItemViewHolder rows
 * built from CounterBarBinding. It keeps a private reference to the item list.
 */
package app.adapter

import android.content.Context
import app.binding.CounterBarBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.PremiumItemModel

class PremiumItemsAdapter(
    itemList: List<PremiumItemModel>,
    onItemClick: ((PremiumItemModel) -> Unit)? = null,
    onItemAction: ((PremiumItemModel) -> Unit)? = null,
    context: Context,
) : BaseRecyclerAdapter<PremiumItemModel, CounterBarBinding, PremiumItemViewHolder>(
    CounterBarBinding::class,
    PremiumItemViewHolder::class,
    itemList, onItemClick,
    onItemAction,
    context
) {
    private var items: List<PremiumItemModel> = itemList

}
