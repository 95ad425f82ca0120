/*
 * Recycler adapter for affiliate-credit rows. It hands its list, row binding class and holder
 * class to the shared base adapter, and adds appending and clearing. Appending notifies only the
 * new range, while clearing redraws everything.
 */
package app.adapter

import android.content.Context
import app.binding.CardDetailBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.AffiliateUserByCreditModel

class AffiliateUserAdapter(
    private var itemList: MutableList<AffiliateUserByCreditModel>,
    onItemClick: ((AffiliateUserByCreditModel) -> Unit)? = null,
    onItemAction: ((AffiliateUserByCreditModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<AffiliateUserByCreditModel, CardDetailBinding, AffiliateUserViewHolder>(
    CardDetailBinding::class,
    AffiliateUserViewHolder::class,
    itemList,
    onItemClick, onItemAction, context
) {

    fun addItems(list: List<AffiliateUserByCreditModel>) {
        // The size is read before adding, so with 5 rows and 3 new ones the inserted range starts
        // at 5 and covers 5 to 7.
        val startPosition = itemList.size
        itemList.addAll(list)
        notifyItemRangeInserted(startPosition, list.size)
    }

    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }
}
