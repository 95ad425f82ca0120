package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.g_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.BaseProfileRowBinding
import app.model.VideoCallChatModel
import com.welsatia.data.model.GiftItemsModel

/**
 * RecyclerView adapter for chat and gift messages.
 *
 * This implementation uses `ListAdapter` + `DiffUtil` for efficient list updates and
 * provides a lookup of gifts by id so gift icons can be shown for gift messages.
 * A "translate" payload only rebinds the translated text.
 */
class GiftAdapter2(list: MutableList<GiftItemsModel>?) :
    ListAdapter<VideoCallChatModel, GiftViewHolder<*>>(diffCallback) {
    /**
     * Gifts with a null id are dropped. When ids repeat, toMap keeps the last model for that id. A
     * null list gives an empty map, so no gift icon is shown.
     */
    private val giftHashMap: Map<String, GiftItemsModel> = list
        ?.mapNotNull { model -> model.id?.let { id -> id to model } }
        ?.toMap() ?: emptyMap()

    private class GiftDiffCallback : DiffUtil.ItemCallback<VideoCallChatModel>() {
        override fun areItemsTheSame(oldItem: VideoCallChatModel, newItem: VideoCallChatModel): Boolean {
            // Rows are matched by id alone, so an edited message with the same id is updated in
            // place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoCallChatModel, newItem: VideoCallChatModel): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: VideoCallChatModel, newItem: VideoCallChatModel): Any? {
            // Only a change in translatedText alone yields a payload. Any other difference returns
            // null, which leads to a full rebind.
            return if (oldItem.translatedText != newItem.translatedText &&
                oldItem.copy(translatedText = newItem.translatedText) == newItem
            ) "translate" else null
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder<*>, position: Int) {
        holder.bind(getItem(position), giftHashMap)
    }

    override fun onBindViewHolder(
        holder: GiftViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads from several changes can arrive together, so contains is used instead of
        // reading the first entry.
        if (payloads.contains("translate")) {
            holder.bindMessageText(getItem(position))
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder<*> {
        val binding = BaseProfileRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return GiftViewHolder<g_2>(binding)
    }

    companion object {
        /**
         * One instance is shared by all adapters; the callback holds no state.
         */
        private val diffCallback = GiftDiffCallback()
    }
}
