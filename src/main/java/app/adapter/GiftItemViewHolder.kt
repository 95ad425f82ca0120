/*
 * Gift card view holder that keeps, on each bind, the bound gift, its callbacks and the context,
 * so outside code can read them through the public getters. Binding any model other than
 * GiftItemsModel throws ClassCastException at the cast.
 */
package app.adapter

import android.content.Context
import app.binding.CardItemBinding3
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.GiftItemsModel
import kotlinx.coroutines.Job

class GiftItemViewHolder(
    val binding: CardItemBinding3
) : BaseViewHolder(binding.root) {
    var item: GiftItemsModel? = null
        private set
    var onClick: ((GiftItemsModel) -> Unit)? = null
        private set
    var selectionCallback: Job? = null
    private var onLongClick: ((GiftItemsModel) -> Unit)? = null
    var context: Context? = null
        private set

    override fun bind(
        item: BaseModel?,
        onClick: ((BaseModel) -> Unit)?,
        onLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        positionInList: Int
    ) {
        val itemValue = item as GiftItemsModel
        this.item = itemValue
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.context = context
    }
}
