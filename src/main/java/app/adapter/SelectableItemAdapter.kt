/*
 * Lists DeleteAccountModel options with TextOptionViewHolder rows. Selection is kept as isSelect
 * flags on the models themselves, not in the adapter. setItemSelected marks either one item or all
 * of them and then redraws the whole list.
 */
package app.adapter

import android.content.Context
import app.binding.TitleBinding
import app.model.DeleteAccountModel
import com.welsatia.core.base.BaseRecyclerAdapter
import app.adapter.TextOptionViewHolder as SelectableItemViewHolder

class SelectableItemAdapter(
    itemList: ArrayList<DeleteAccountModel>,
    onItemClick: ((DeleteAccountModel) -> Unit)? = null,
    onItemAction: ((DeleteAccountModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<DeleteAccountModel, TitleBinding, SelectableItemViewHolder>(
    TitleBinding::class,
    SelectableItemViewHolder::class,
    itemList, onItemClick,
    onItemAction,
    context
) {
    private var items: ArrayList<DeleteAccountModel> = itemList

    /**
     * indexOf matches by equals and returns -1 when the model is absent.
     */
    fun indexOfItem(model: DeleteAccountModel): Int {
        return items.indexOf(model)
    }

    fun setItemSelected(
        model: DeleteAccountModel, toggleAll: Boolean = false
    ) {
        // With an absent model the index is -1, so no item matches and every item is cleared.
        // Among items equal by equals, only the first one is selected.
        val memberIndex = items.indexOf(model)
        if (toggleAll) {
            // toggleAll marks every item selected and ignores model. It never clears any item.
            items.forEach { member ->
                member.isSelect = true
            }
        } else items.forEachIndexed { index, member ->
            member.isSelect = index == memberIndex
        }
        // A full refresh is used because any number of flags may have changed.
        notifyDataSetChanged()
    }
}
