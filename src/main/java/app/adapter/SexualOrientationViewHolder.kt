/*
 * Binds one orientation row with its text, an icon chosen by the item's id, and a checkbox that
 * mirrors the item's isSelect flag. Checkbox changes go through SexualOrientationCheckListener,
 * together with the row's item and click callback.
 */
package app.adapter

import android.content.Context
import app.binding.CheckableRowBinding
import app.model.BaseModel
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.SexualOrientationItemModel

class SexualOrientationViewHolder(private val binding: CheckableRowBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(
        model: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A null model returns early, so the row keeps whatever the recycled view last showed.
        val sexualOrientationItemModel = model as SexualOrientationItemModel?
        if(sexualOrientationItemModel == null) return

        binding.subtitle.text = sexualOrientationItemModel.text
        binding.title.text = sexualOrientationItemModel.description

        // A missing id is looked up as an empty string, which matches no key and gets the fallback
        // icon like any unknown id.
        val id = sexualOrientationItemModel.id ?: ""
        // Icon per orientation id; unknown ids fall back to the heterosexual icon
        val drawables = hashMapOf(
            "heterosexual" to R.drawable.ic_orientation_heterosexual,
            "bisexual" to R.drawable.ic_orientation_bisexual,
            "asexual" to R.drawable.ic_orientation_asexual,
            "gay" to R.drawable.ic_orientation_gay,
            "lesbian" to R.drawable.ic_orientation_lesbian,
            "demisexual" to R.drawable.ic_orientation_demisexual,
            "pansexual" to R.drawable.ic_orientation_pansexual,
            "queer" to R.drawable.ic_orientation_queer,
            "questioning" to R.drawable.ic_orientation_questioning
        )
        // The lookup is case-sensitive: "gay" gets its own icon, but "Gay" matches nothing and
        // falls back to the heterosexual icon.
        val drawableId = drawables[id] ?: R.drawable.ic_orientation_heterosexual
        binding.icon.setImageResource(drawableId)

        // The old listener is removed and the state set before the new listener is attached, so
        // setting it reports through neither.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = sexualOrientationItemModel.isSelect

        // A fresh listener per bind ties the checkbox to the item now shown, not the one the
        // recycled view held before.
        binding.checkBox.setOnCheckedChangeListener(
            SexualOrientationCheckListener(onItemClick, sexualOrientationItemModel)
        )
    }
}
