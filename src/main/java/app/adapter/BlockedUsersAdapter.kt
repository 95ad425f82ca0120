/*
 * Shows blocked users and edits the list it passed to the base adapter when users are removed or
 * appended.
 */
package app.adapter

import android.content.Context
import app.binding.CardItemBaseBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.BlockedUserModel

class BlockedUsersAdapter(
    private val itemList: MutableList<BlockedUserModel>,
    onItemClick: ((BlockedUserModel) -> Unit)? = null,
    onItemAction: ((BlockedUserModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<BlockedUserModel, CardItemBaseBinding, BlockedUserViewHolder>(
    CardItemBaseBinding::class,
    BlockedUserViewHolder::class,
    itemList,
    onItemClick,
    onItemAction,
    context
) {
    /**
     * Removes only the first equal item and redraws the whole list, even when nothing was removed.
     */
    fun removeItem(item: BlockedUserModel) {
        itemList.remove(item)
        notifyDataSetChanged()
    }
    fun addItems(list: MutableList<BlockedUserModel>) {
        val previousSize = itemList.size
        itemList.addAll(list)
        // New rows start at the old size: 10 existing plus 5 added notifies positions 10 to 14.
        notifyItemRangeInserted(previousSize, list.size)
    }
}
