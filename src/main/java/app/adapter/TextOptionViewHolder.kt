/*
 * Binds a delete-account option row. It shows the option's text at full opacity when selected and
 * dimmed otherwise, and sends taps on the whole row through PaymentActionClickListener.
 */
package app.adapter

import android.content.Context
import app.binding.TitleBinding
import app.model.BaseModel
import app.model.DeleteAccountModel
import com.welsatia.core.base.BaseViewHolder

class TextOptionViewHolder(private val binding: TitleBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(
        model: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        val deleteAccountModel = model as DeleteAccountModel?
        binding.titleText.text = deleteAccountModel?.text

        // Both a null model and an unselected option give 0.3, so only isSelect == true is shown
        // at full opacity.
        val alpha = if(deleteAccountModel?.isSelect == true) 1f else 0.3f
        binding.titleText.alpha = alpha

        binding.root.setOnClickListener(
            PaymentActionClickListener(
                0,
                onItemClick,
                deleteAccountModel
            )
        )
    }
}
