/*
 * Shows NearByUserModel cards in OnlineUserViewHolder2 rows through BaseRecyclerAdapter. It adds
 * paging helpers that change the list given at construction and then notify the RecyclerView. The
 * companion flag is one value shared by every instance.
 */
package app.adapter

import android.content.Context
import app.binding.CardItemBinding6
import app.model.NearByUserModel
import com.welsatia.core.base.BaseRecyclerAdapter

class ItemListAdapter(
    private var itemList: MutableList<NearByUserModel>,
    onItemClick: ((NearByUserModel) -> Unit)? = null,
    onItemAction: ((NearByUserModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<NearByUserModel, CardItemBinding6, OnlineUserViewHolder2>(
    itemBindingClass = CardItemBinding6::class,
    holderClass = OnlineUserViewHolder2::class,
    itemList = itemList,
    onItemClick = onItemClick,
    onItemAction = onItemAction,
    context = context
) {

    /**
     * Appends at the end, so with 10 items and 5 new ones it reports 5 rows inserted at position
     * 10.
     */
    fun addItems(list: List<NearByUserModel>) {
        val start = itemList.size
        itemList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Removes the first equal item; a null or absent item leaves the list unchanged but still
     * redraws every row.
     */
    fun removeItem(item: NearByUserModel?) {
        itemList.remove(item)
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        var selectionEnabled = false

        /** selectionEnabled under the name the profile screen sets it by. */
        var enableSelectionMode by this::selectionEnabled
    }

    /** Empties the list (the nearby screen before a refresh or a new first page). */
    fun clear() {
        itemList.clear()
        notifyDataSetChanged()
    }
}
