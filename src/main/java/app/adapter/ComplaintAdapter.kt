package app.adapter

import android.content.Context
import app.binding.AvatarBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.ComplaintsItemModel

/** The complaints list (item_complaints rows). It shows the screen's own list, which the screen appends pages to. */
class ComplaintAdapter(
    private val itemList: MutableList<ComplaintsItemModel>,
    onItemClick: ((ComplaintsItemModel) -> Unit)? = null,
    onItemAction: ((ComplaintsItemModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<ComplaintsItemModel, AvatarBinding, ComplaintViewHolder>(
    AvatarBinding::class,
    ComplaintViewHolder::class,
    itemList,
    onItemClick,
    onItemAction,
    context
) {
    /** A later page, already appended to the shared list by the screen: only the new rows are drawn. */
    fun updateItems(page: List<ComplaintsItemModel>) {
        notifyItemRangeInserted(itemList.size - page.size, page.size)
    }
}
