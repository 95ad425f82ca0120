/*
 * Lists online users with image cards and supports growing the list page by page. appendItems adds
 * models to the list given at construction and reports only the new range.
 */
package app.adapter

import android.content.Context
import app.binding.ImageCardBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.OnlineUsersModel

class OnlineUsersAdapter(
    itemList: MutableList<OnlineUsersModel>,
    onItemClick: ((OnlineUsersModel) -> Unit)? = null,
    onItemAction: ((OnlineUsersModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<OnlineUsersModel, ImageCardBinding, OnlineUserViewHolder>(
    ImageCardBinding::class,
    OnlineUserViewHolder::class,
    itemList, onItemClick,
    onItemAction,
    context
) {
    private var items: MutableList<OnlineUsersModel> = itemList
    fun appendItems(list: List<OnlineUsersModel>) {
        val previousItemCount = items.size
        items.addAll(list)
        // Only the appended range is announced. For example, with 20 items, appending 10 inserts
        // positions 20 to 29. An empty list inserts a range of size 0.
        notifyItemRangeInserted(previousItemCount, list.size)
    }
}
