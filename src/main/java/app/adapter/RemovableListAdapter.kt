package app.adapter

import android.content.Context
import app.binding.ProfileCardBinding
import app.model.MtcpubPlusUserModel
import com.welsatia.core.base.BaseRecyclerAdapter

/** List adapter of profile cards that can be appended to and cleared. */
class RemovableListAdapter(
    private val itemList: MutableList<MtcpubPlusUserModel>,
    onItemClick: ((MtcpubPlusUserModel) -> Unit)? = null,
    onItemAction: ((MtcpubPlusUserModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<MtcpubPlusUserModel, ProfileCardBinding, ProfileViewHolder>(
    ProfileCardBinding::class,
    ProfileViewHolder::class,
    itemList, onItemClick, onItemAction, context
) {

    fun removeSelected() {
        // Removes only the first entry with isJoinClub set. Any later matches stay until this is
        // called again.
        val index = itemList.indexOfFirst { it.isJoinClub }
        if (index != -1) {
            if (index < itemList.size) {
                itemList.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    fun appendItems(list: List<MtcpubPlusUserModel>) {
        // Size is taken before addAll so notifyItemRangeInserted gets the start of the appended range and its length,
        // e.g. 5 existing plus 3 new gives notifyItemRangeInserted(5, 3).
        val size = itemList.size
        itemList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }
}
