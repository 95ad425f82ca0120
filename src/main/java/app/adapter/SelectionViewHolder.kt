/*
 * Shows one rosette image with a running border when selected and a plain background otherwise,
 * and forwards clicks to onItemClick.
 */
package app.adapter

import android.content.Context
import app.binding.CardBinding2 as CardBinding
import app.model.BaseModel
import app.model.LgbtRosetteModel
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder

class SelectionViewHolder(val binding: CardBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(
        data: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        (data as LgbtRosetteModel?)?.let { item ->
            binding.image.setImageResource(item.imageId)
            // A null isSelect counts as unselected.
            if (item.isSelect == true) {
                binding.imageFrame.setBackgroundResource(R.drawable.running_border_circle_bg)
            }else {
                binding.imageFrame.setBackgroundResource(R.drawable.bg_choose_image)
            }
        }
        // Set outside the let, so the click listener is attached even when data is null.
        binding.root.setOnClickListener(ItemClickListener2(onItemClick, data as LgbtRosetteModel?))
    }
}
