/*
 * Binds one PhotoModel into a CardImageBinding2 row. It requests the medium-size URL into the
 * photo view and sets a PhotoClickListener2 holding the click callback and the photo.
 */
package app.adapter

import android.content.Context
import app.binding.CardImageBinding2
import app.imageloading.ImageLoaderSingleton
import coil.request.ImageRequest as ImageLoadRequest
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.PhotoModel

class PhotoViewHolder2(private val viewBinding: CardImageBinding2) : BaseViewHolder(viewBinding.root) {

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A null item gives a null URL; an item of another type throws ClassCastException here.
        val media = item as PhotoModel?

        val userPhoto = viewBinding.userPhoto
        val url = media?.urls?.medium?.url

        val imageLoader = ImageLoaderSingleton.getImageLoader(userPhoto.context)
        val requestBuilder = ImageLoadRequest.Builder(userPhoto.context)
        requestBuilder.data(url)
        requestBuilder.target(userPhoto)
        imageLoader.a(requestBuilder.build())

        // The listener is replaced on each bind, so it holds the photo of the latest bind.
        viewBinding.userPhoto.setOnClickListener(
            PhotoClickListener2(onItemClick, media)
        )
    }
}
