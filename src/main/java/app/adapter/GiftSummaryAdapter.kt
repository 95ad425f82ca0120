/*
 * Shows gift summaries, each with a count badge and the icon of its gift. Because it extends
 * ListAdapter, submitted lists are diffed off the main thread using DIFF_CALLBACK.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingOverlayBinding
import coil.load

class GiftSummaryAdapter : ListAdapter<GiftSummaryItem, GiftSummaryAdapter.GiftSummaryViewHolder>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: GiftSummaryViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The count label appears only for counts above 1: a count of 3 shows "3", while a count
        // of 1 hides the label and leaves just the icon.
        if (item.count > 1) {
            binding.messageText.text = item.count.toString()
            binding.messageText.isVisible = true
        } else {
            binding.messageText.isVisible = false
        }
        // The icon is taken from the item's own giftItems list by matching giftId; if the list is
        // null, nothing matches or the icon is null, no image is loaded.
        val selectedGift = item.giftItems?.firstOrNull { it.id == item.giftId }
        val gifUrl = selectedGift?.icon
        gifUrl?.let { url ->
            binding.ivGiftSummaryIcon.load(url) {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftSummaryViewHolder {
        val binding = LoadingOverlayBinding
            .inflate(LayoutInflater.from(parent.context), parent)
        return GiftSummaryViewHolder(binding)
    }

    inner class GiftSummaryViewHolder(
        val binding: LoadingOverlayBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows count as the same item when giftId matches and as unchanged only when the whole
         * data class is equal, so a change in count rebinds the existing row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GiftSummaryItem>() {
            override fun areContentsTheSame(oldItem: GiftSummaryItem, newItem: GiftSummaryItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GiftSummaryItem, newItem: GiftSummaryItem): Boolean {
                return oldItem.giftId == newItem.giftId
            }
        }
    }
}
