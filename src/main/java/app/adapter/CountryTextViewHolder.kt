/*
 * Backs one caption row. bind keeps the item as country, stores both callbacks retyped for
 * CountryModel and shows the name. A null item is accepted: country becomes null and the caption
 * text becomes null.
 */
package app.adapter

import android.content.Context
import app.binding.CaptionBinding
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.CountryModel

class CountryTextViewHolder(
    private val viewBinding: CaptionBinding
) : BaseViewHolder(viewBinding.root) {

    var country: CountryModel? = null
    var clickListener: ((country: CountryModel?) -> Unit)? = null
    var selectListener: ((country: CountryModel) -> Unit)? = null
    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int,
    ) {
        // The nullable cast lets null through but throws for an item of any other type.
        val data = item as CountryModel?
        country = data
        // The parameter types of the callback are not checked at runtime. A mismatch fails only
        // when the callback is invoked.
        clickListener = onItemClick as ((country: CountryModel?) -> Unit)?
        selectListener = onItemAction as ((country: CountryModel) -> Unit)?
        viewBinding.caption.text = data?.name
    }


}
