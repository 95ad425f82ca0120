/*
 * Keeps at most one row marked selected by clearing the previous row's `isSelect` flag before
 * setting the new one, and redraws both rows.
 */
package app.adapter

import android.content.Context
import app.binding.SimpleRowBinding2
import app.model.MtcpubPlusCountryModel
import com.welsatia.core.base.BaseRecyclerAdapter

/** A radio-style list adapter that lets only one entry be selected at a time. */
class SingleSelectAdapter(
    private val itemList: MutableList<MtcpubPlusCountryModel>,
    onItemClick: ((MtcpubPlusCountryModel) -> Unit)? = null,
    onItemAction: ((MtcpubPlusCountryModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<MtcpubPlusCountryModel, SimpleRowBinding2, ItemViewHolder2>(
    SimpleRowBinding2::class,
    ItemViewHolder2::class,
    itemList, onItemClick, onItemAction, context
) {
    /**
     * Starts at 0, so the first call clears row 0's flag; the list must not be empty.
     */
    private var selectedIndex = 0

    /**
     * Example: selectedIndex 0, then selectItem(3) clears row 0, sets row 3, redraws both, and
     * stores 3. Re-selecting the current row sets its flag false and then true.
     */
    fun selectItem(position: Int) {
        itemList[selectedIndex].isSelect = false
        itemList[position].isSelect = true
        notifyItemChanged(position)
        notifyItemChanged(selectedIndex)
        selectedIndex = position
    }
}
