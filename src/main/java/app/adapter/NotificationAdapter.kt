/*
 * Notification adapter that holds the same list it passes to the base adapter and edits it in
 * place. Removing or clearing rebinds every row, while addItems appends and reports only the
 * inserted range.
 */
package app.adapter

import android.content.Context
import app.binding.BaseCardImageBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.NotificationListModel

class NotificationAdapter(
    val items: MutableList<NotificationListModel>,
    onClick: ((NotificationListModel) -> Unit)? = null,
    onLongClick: ((NotificationListModel) -> Unit)? = null,
    context: Context,
) : BaseRecyclerAdapter<NotificationListModel, BaseCardImageBinding, NotificationViewHolder>(
    BaseCardImageBinding::class,
    NotificationViewHolder::class, items, onClick, onLongClick, context
) {
    fun removeItem(item: NotificationListModel) {
        this.items.remove(item)
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    fun addItems(itemList: List<NotificationListModel>) {
        // The size is read before addAll, so adding 5 items to a list of 10 reports the range
        // starting at 10 with count 5.
        val position = this.items.size
        this.items.addAll(itemList)
        notifyItemRangeInserted(position, itemList.size)
    }
}
