/*
 * Binds one chat or gift message into a BaseProfileRowBinding row for GiftAdapter2. bind resets
 * the row and hides the left and right layouts, gift icon and name text, then shows only what the
 * message type needs. Text messages show the sender picture, name text and translation. Gift
 * messages show the sender picture and, when the message names a known gift, its icon. The adapter
 * calls bindMessageText alone for translation-only changes, so that method touches only the
 * translation views.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.databinding.g_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseProfileRowBinding
import app.imageloading.ImageLoaderSingleton
import coil.request.ImageRequest as ImageLoadRequest
import app.model.VideoCallChatModel
import com.welsatia.data.model.GiftItemsModel
import com.welsatia.enums.MessageType

class GiftViewHolder<T : g_2>(private val binding: BaseProfileRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        chatModel: VideoCallChatModel?,
        giftsHashMap: Map<String, GiftItemsModel>?
    ) {
        // Recycled rows may keep an offset or fade from earlier use, so the row is put back in
        // place and made fully opaque.
        itemView.translationX = 0f
        itemView.alpha = 1f
        val isContact = chatModel?.isMe ?: false
        // A null model counts as not mine and gets unselectedTint.
        val background = if (isContact) selectedTint else unselectedTint
        binding.leftLayout.backgroundTintList = background

        // Everything starts hidden so a recycled row shows nothing from its last message; a null
        // model or an unknown type leaves it all hidden.
        binding.leftLayout.visibility = View.GONE
        binding.rightLayout.visibility = View.GONE
        binding.ivGift.visibility = View.GONE
        binding.nameText.visibility = View.GONE

        val imageView = binding.ivUser

        when (chatModel?.type) {
            MessageType.TEXT.text -> {
                val imageUrl = chatModel.userPicture

                val imageLoader = ImageLoaderSingleton.getImageLoader(imageView.context)
                val requestBuilder = ImageLoadRequest.Builder(imageView.context)
                requestBuilder.data(imageUrl)
                requestBuilder.target(imageView)
                imageLoader.a(requestBuilder.build())

                binding.leftLayout.visibility = View.VISIBLE
                binding.nameText.visibility = View.VISIBLE

                binding.nameText.text = chatModel.message

                bindMessageText(chatModel)
            }

            MessageType.GIFT.text -> {
                val imageUrl = chatModel.userPicture

                val imageLoader = ImageLoaderSingleton.getImageLoader(imageView.context)
                val requestBuilder = ImageLoadRequest.Builder(imageView.context)
                requestBuilder.data(imageUrl)
                requestBuilder.target(imageView)
                imageLoader.a(requestBuilder.build())

                // For gift messages the message text is the gift id; an id missing from the map
                // leaves the icon hidden.
                val giftId =
                    chatModel.message
                val giftItemModel = giftsHashMap?.get(giftId)

                if (giftItemModel != null) {
                    binding.ivGift.visibility = View.VISIBLE
                    val giftImageLoader = ImageLoaderSingleton.getImageLoader(binding.ivGift.context)
                    val giftRequestBuilder = ImageLoadRequest.Builder(binding.ivGift.context)
                    giftRequestBuilder.data(giftItemModel.icon)
                    giftRequestBuilder.target(binding.ivGift)
                    giftImageLoader.a(giftRequestBuilder.build())
                }
            }
        }
    }

    fun bindMessageText(item: VideoCallChatModel) {
        val txt = item.translatedText
        // A null or empty translation hides the right layout and leaves statusText unchanged.
        binding.rightLayout.visibility =
            if (txt.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!txt.isNullOrEmpty()) {
            binding.statusText.text = txt
        }
    }

    companion object {
        private val selectedTint =
            ColorStateList.valueOf(Color.parseColor("#555E17EB"))
        private val unselectedTint =
            ColorStateList.valueOf(Color.parseColor("#55000000"))
    }
}
