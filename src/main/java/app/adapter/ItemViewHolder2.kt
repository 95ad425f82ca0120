/*
 * Binds a country-style model to a selectable row. It sets the label text, and appends the online
 * count for "newest" codes. It picks the row background from the code and the selection flag, and
 * records the row position on the model before attaching a click listener.
 */
package app.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.SimpleRowBinding2
import app.model.BaseModel
import app.model.MtcpubPlusCountryModel
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder

/** View holder that renders a [SimpleRowBinding2] selectable list row. */
class ItemViewHolder2(private val rowBinding: SimpleRowBinding2) : BaseViewHolder(rowBinding.root) {

    override fun bind(
        item: BaseModel?,
        onClick: ((BaseModel) -> Unit)?,
        onAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A null item leaves the row untouched, including any earlier text, background and click
        // listener.
        val model = item as MtcpubPlusCountryModel?
        model?.let { country ->
            val binding = rowBinding
            binding.messageText.text = country.title
            // Overrides the plain title, e.g. title "All" with online 12 is shown as "All (12)".
            if (country.code?.contains("newest") == true) {
                binding.messageText.text = "${country.title} (${country.online})"
            }
            // The "lgbt" check comes before the selection check, so such a row never shows the
            // selected tint.
            val isLgbtCode = country.code?.contains("lgbt") == true
            if (isLgbtCode) {
                // The tint is cleared so that the gradient drawable shows its own colours instead
                // of being tinted.
                binding.rootLayout.backgroundTintList = null
                binding.rootLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.white_round_gradient_bg)
            } else if (country.isSelect) {
                binding.rootLayout.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.second_light_pink_color)
            } else {
                binding.rootLayout.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
            }

            // The position is written onto the model so that the click callback can tell which row
            // it came from.
            country.pos = position
            // The listener is built with the row's onClick callback and the country model.
            binding.root.setOnClickListener(OnceStoryClickListener(0, onClick, country))
        }
    }
}
