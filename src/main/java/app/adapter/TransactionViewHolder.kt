/*
 * Binds one transaction row: an amount label, a formatted time, and an image, caption and text
 * color chosen by the transaction type, then installs click and long-click listeners that carry
 * the transaction. The type is compared with the text of four Transaction values, and a missing
 * type counts as a received gift. A type that matches none of the four leaves those views as this
 * recycled holder last set them. Gift names come from the configuration read through an injected
 * PreferencesStore.
 */
package app.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.AvatarTextBinding
import app.model.BaseModel
import app.session.PreferencesStore
import app.ui3.formatMessageTime
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.TransactionModel
import com.welsatia.enums.Transaction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransactionViewHolder(
    private val binding: AvatarTextBinding,
) : BaseViewHolder(binding.root), KoinComponent {

    /**
     * inject returns a Lazy, so Koin resolves the store only on the first gift-name lookup.
     */
    private val configProvider = inject<PreferencesStore>()

    override fun bind(
        item: BaseModel?,
        onClick: ((BaseModel) -> Unit)?,
        onLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        positionInList: Int
    ) {
        val transaction = item as TransactionModel
        // An amount of exactly 0.0 shows the free label; any other amount is printed after a
        // dollar sign in Float's default form, so 4.5f shows "$4.5" and 10f shows "$10.0".
        if (transaction.amount == 0.0f) {
            binding.nameText.text = context.getString(R.string.free)
        } else {
            val nameText = "$" + item.amount
            binding.nameText.text = nameText
        }
        binding.priceText.text =
            formatMessageTime(binding.root.context, transaction.createdAt ?: "")
        val type = transaction.type ?: Transaction.GIFT_RECEIVED.text
        if (type == Transaction.GIFT_RECEIVED.text) {
            binding.dateText.isVisible = true
            val imageURL = transaction.user?.profile_photo?.urls?.large?.url.toString()
            binding.userImage.load(imageURL) { }
            binding.userImage.isVisible = true
            // isInvisible keeps the thumbnail's space in the layout; each branch sets both images
            // explicitly because holders are reused across transaction types.
            binding.thumbImage.isInvisible = true
            binding.dateText.text =
                context.getString(R.string.gift_received_from_msg, transaction.user?.fullName)
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorFontDark))
            // A null gift id is looked up as "gift", and when no configured gift matches, the
            // subtitle is empty.
            binding.subtitleText.text = getGiftNameByGiftId(context, transaction.gift ?: "gift")
        } else if (type == Transaction.PAYMENT_REQUEST.text) {
            binding.dateText.isInvisible = true
            // Payment rows show a status drawable in thumbImage in place of a user photo.
            binding.thumbImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_payment_processing_transaction
                )
            )
            binding.userImage.isInvisible = true
            binding.thumbImage.isVisible = true
            binding.subtitleText.text = context.getString(R.string.payment_processing)
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorFontGrey))
        } else if (type == Transaction.PAYMENT.text) {
            binding.dateText.isInvisible = true
            binding.thumbImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_payment_completed_transaction
                )
            )
            binding.userImage.isInvisible = true
            binding.thumbImage.isVisible = true
            binding.subtitleText.text = context.getString(R.string.payment_completed)
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else if (type == Transaction.PAYMENT_CANCELLED.text) {
            binding.thumbImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_payment_cancelled_transaction
                )
            )
            binding.userImage.isInvisible = true
            binding.thumbImage.isVisible = true
            binding.subtitleText.text = context.getString(R.string.payment_cancelled)
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorFontGrey))
            // Only cancelled payments that have a note show the view-details label in dateText;
            // without a note it is hidden, as for the other payment types.
            if (transaction.paymentNote.isNullOrEmpty()) {
                binding.dateText.isInvisible = true
            } else {
                binding.dateText.text = context.getString(R.string.view_details)
                binding.dateText.isVisible = true
            }
        }
        // Both listeners are replaced on every bind, so a recycled row reports its current
        // transaction, not the one it showed before.
        binding.root.setOnLongClickListener(TransactionLongClickListener(onLongClick, transaction))
        binding.root.setOnClickListener(TransactionClickListener(onClick, transaction))
    }

    /**
     * Returns the name of the first configured gift whose id equals giftId. It returns "" when
     * there is no config, no gift list or no match.
     */
    private fun getGiftNameByGiftId(context: Context, giftId: String): String {
        return configProvider.value
            .getConfigurationData()
            ?.gifts
            ?.giftItems
            ?.firstOrNull { item -> item.id == giftId }
            ?.let { item -> item.name } ?: ""
    }
}
