/*
 * Shows one PhotoModel as a single image. bind ignores the callbacks, the context argument and the
 * view type, and queues a Coil request that loads the medium photo URL into the binding's image
 * view.
 */
package app.adapter

import android.content.Context
import app.binding.ImageBinding
import app.model.BaseModel
import coil.imageLoader
import coil.request.ImageRequest
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.PhotoModel

class UserPhotoViewHolder(private val binding: ImageBinding) : BaseViewHolder(binding.root) {
    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onButtonClick: ((BaseModel) -> Unit)?,
        context: Context,
        viewType: Int
    ) {
        val profileModel = item as PhotoModel?
        with(binding.imageView) {
            // A null item, or any missing level of urls, gives a null data value for the request.
            val imageUrl = profileModel?.urls?.medium?.url
            this.context.imageLoader.enqueue(
                ImageRequest.Builder(this.context)
                    .data(imageUrl)
                    .target(this)
                    .build()
            )
        }

    }

}
