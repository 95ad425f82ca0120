/*
 * Keeps single selection over rosette images by flipping isSelect on items in its own list and
 * refreshing only the changed rows.
 */
package app.adapter

import android.content.Context
import app.binding.CardBinding2 as CardBinding
import app.model.LgbtRosetteModel
import com.welsatia.core.base.BaseRecyclerAdapter

class SelectableAdapter(
    private val itemList: MutableList<LgbtRosetteModel>,
    onItemClick: ((LgbtRosetteModel) -> Unit)? = null,
    onItemAction: ((LgbtRosetteModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<LgbtRosetteModel, CardBinding, SelectionViewHolder>(
    CardBinding::class,
    SelectionViewHolder::class,
    itemList,
    onItemClick,
    onItemAction,
    context
) {
    /**
     * sameData is the currently selected item, or null when none is; picking the same imageId
     * again only clears it, so a tap toggles selection. Example: previous at 1 and new at 3
     * refreshes rows 1 and 3.
     */
    fun changeSelection(selected: LgbtRosetteModel, sameData: LgbtRosetteModel?) {
        if (sameData != null) {
            // Both items must be in the list, since indexOf returns -1 otherwise and the index
            // access throws.
            val oldPosition = itemList.indexOf(sameData)
            itemList[oldPosition].isSelect = false
            notifyItemChanged(oldPosition)
            if (selected.imageId != sameData.imageId) {
                val newPosition = itemList.indexOf(selected)
                itemList[newPosition].isSelect = true
                notifyItemChanged(newPosition)
            }
        } else {
            val oldPosition = itemList.indexOf(selected)
            itemList[oldPosition].isSelect = true
            notifyItemChanged(oldPosition)
        }
    }

    fun deselectItem(data: LgbtRosetteModel) {
        val oldPosition = itemList.indexOf(data)
        itemList[oldPosition].isSelect = false
        notifyItemChanged(oldPosition)
    }
}
