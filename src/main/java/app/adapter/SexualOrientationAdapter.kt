/*
 * Adapter for selectable orientation rows, where selection lives in each item's isSelect flag.
 * Callers flip flags with toggleSelect and read back either the chosen ids or the whole list. Each
 * of these reads is exposed under two names.
 */
package app.adapter

import android.content.Context
import app.binding.CheckableRowBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.SexualOrientationItemModel

class SexualOrientationAdapter(
    private var itemList: MutableList<SexualOrientationItemModel>,
    onItemClick: ((SexualOrientationItemModel) -> Unit)? = null,
    onItemAction: ((SexualOrientationItemModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<SexualOrientationItemModel, CheckableRowBinding, SexualOrientationViewHolder>(
    CheckableRowBinding::class,
    SexualOrientationViewHolder::class,
    itemList,
    onItemClick, onItemAction, context
) {

    fun getSelectedIds(): ArrayList<String> {
        val selectedIds = ArrayList<String>()
        for (item in itemList) {
            if (item.isSelect) {
                // A selected item without an id is reported as an empty string. The result
                // therefore always has one entry per selected item.
                selectedIds.add(item.id ?: "")
            }
        }

        return  selectedIds
    }

    /**
     * The item must be in the list, since indexOf compares with equals; if it is absent, indexOf
     * returns -1 and the indexing throws. No notify call is made here.
     */
    fun toggleSelect(item: SexualOrientationItemModel) {
        val index = itemList.indexOf(item)
        itemList[index].isSelect = !itemList[index].isSelect
    }

    fun getOrientationList(): List<SexualOrientationItemModel> {
        return itemList
    }

    /* The names the sexual-orientation dialog calls these by. */
    fun selectedIds(): ArrayList<String?> = ArrayList(getSelectedIds())

    fun getCurrentList(): List<SexualOrientationItemModel> = getOrientationList()
}
