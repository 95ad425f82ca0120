/*
 * Backs one radio option row. bind casts the item to CountryModel, keeps it in model for the
 * adapter's click handling, shows its name and stores both callbacks, retyped to take a
 * CountryModel.
 */
package app.adapter

import android.content.Context
import app.binding.RadioOptionBinding
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.CountryModel

class CountrySelectViewHolder(
    val viewBinding: RadioOptionBinding
) : BaseViewHolder(viewBinding.root) {

    /**
     * lateinit, so reading it before the first bind throws.
     */
    lateinit var model: CountryModel
    var clickListener: ((country: CountryModel) -> Unit)? = null
    var selectListener: ((country: CountryModel) -> Unit)? = null
    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int,
    ) {
        // This cast throws if the item is null or is some other type.
        val data = item as CountryModel
        model = data
        viewBinding.labelText.text = data.name
        // Function-type casts are not checked at runtime. A mismatched callback fails only when it
        // is invoked.
        clickListener = onItemClick as ((country: CountryModel) -> Unit)?
        selectListener = onItemAction as ((country: CountryModel) -> Unit)?
    }
}
