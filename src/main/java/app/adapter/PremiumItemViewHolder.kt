/*
 * Renders a credit package row: credit count, price, an optional badge and an optional discount
 * line, plus a click listener on the container that holds the item callback and the item. When
 * both badge flags are set, the most-popular badge takes precedence over most-lucrative.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.binding.CounterBarBinding
import app.model.BaseModel
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.PremiumItemModel

class PremiumItemViewHolder(
    private val binding: CounterBarBinding
) : BaseViewHolder(binding.root) {

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int,
    ) {
        val data = item as PremiumItemModel?
        if (data?.credit == 0) {
            binding.label.text = context.getString(R.string.fs_credit, "100")
        } else {
            binding.label.text = context.getString(R.string.fs_credit, data?.credit.toString())
        }

        // A null price is shown as the text "null".
        binding.hint.text = context.getString(
            R.string.fs_currency_v3,
            data?.price.toString()
        )
        binding.container.setOnClickListener(PremiumItemClickListener(onItemClick, data))
        val popular = binding.valueText
        // isMostPopular is tested first, so an item with both flags gets the green most-popular
        // badge.
        if (data?.isMostPopular == true) {
            popular.text = context.getString(R.string.fs_most_popular)
            popular.backgroundTintList =
                ResourcesCompat.getColorStateList(
                    context.resources,
                    R.color.fs_green_soft1_customizable,
                    context.theme
                )
            popular.visibility = View.VISIBLE
        } else if (data?.isMostLucrative == true) {
            popular.text = context.getString(R.string.fs_most_lucrative)
            popular.backgroundTintList =
                ResourcesCompat.getColorStateList(
                    context.resources,
                    R.color.fs_red_customizable,
                    context.theme
                )
            popular.visibility = View.VISIBLE
        } else {
            popular.visibility = View.GONE
        }


        // A null save counts as 0 and hides the line. For example, save 25 passes "-%25" and a
        // newline into fs_left.
        val percentage = (data?.save ?: 0)
        if (percentage > 0) {
            binding.action.text =
                context.getString(R.string.fs_left, "-%${data?.save}\n")
            binding.action.visibility = View.VISIBLE
        } else {
            binding.action.visibility = View.GONE
        }

    }


}
