/*
 * Binds one PhotoModel to a card whose look depends on the photo id and the view type. The special
 * ids "1" and "0" show a fixed drawable, and any other id loads the medium photo URL into the icon
 * view through Coil. Clicks on the card always go to a PhotoClickListener that gets the photo, the
 * view type and both callbacks.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.LottieCardBinding
import app.model.BaseModel
import coil.imageLoader
import coil.request.ImageRequest
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.PhotoModel

class PhotoViewHolder(
    private val viewBinding: LottieCardBinding
) : BaseViewHolder(viewBinding.root) {
    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onButtonClick: ((BaseModel) -> Unit)?,
        context: Context,
        viewType: Int
    ) {
        val photo = item as PhotoModel?
        with(viewBinding) {
            animationView.visibility = View.GONE

            // String?.equals is null-safe, so a null item or id matches neither "1" nor "0" and
            // takes the photo branch.
            if (photo?.photoId.equals("1")) {
                imageView.setImageResource(R.drawable.add_photo_chat)
                subtitleText.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                iconView.visibility = View.INVISIBLE
            } else if (photo?.photoId.equals("0")) {
                imageView.setImageResource(R.drawable.delete_icon_white)
                subtitleText.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                iconView.visibility = View.INVISIBLE
            } else {
                // For view type 0 the subtitle is 14sp, and for 1 to 3 it is 10sp; other types
                // leave the subtitle as a recycled view last set it.
                if (viewType in 0..3) {
                    subtitleText.visibility = View.VISIBLE
                    if (viewType == 0) {
                        subtitleText.textSize = 14f
                    } else {
                        subtitleText.textSize = 10f
                    }
                }

                if (viewType != 5) {
                    container.visibility = View.INVISIBLE
                } else {
                    // Overflow tile: the id carries a count after "_"
                    val photoId = photo?.photoId
                    // With viewType 5 and the id "abc_8", the count is "8" and the title shows
                    // "+3". The text after the first "_" must parse as an Int, or toInt throws.
                    if (photoId != null && photoId.contains("_")) {
                        val count = photoId.split("_")[1]
                        container.visibility = View.VISIBLE
                        val remaining = count.toInt() - 5
                        titleText.text = "+$remaining"
                    }
                }

                animationView.visibility = View.VISIBLE
                val imageUrl = photo?.urls?.medium?.url
                iconView.context.imageLoader.enqueue(
                    ImageRequest.Builder(iconView.context)
                        .data(imageUrl)
                        .target(iconView)
                        .build()
                )
                iconView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
            }

            // The listener is set on every bind, so a recycled card never keeps an earlier photo's
            // listener.
            cardView.setOnClickListener(
                PhotoClickListener(
                    photo,
                    viewType,
                    onButtonClick,
                    onItemClick
                )
            )
        }
    }
}
