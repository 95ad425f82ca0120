package app.adapter

import android.widget.ImageView
import coil.request.ImageRequest

/** Loads url into imageView through the shared loader, from the request builder the cards start. */
object ImageLoadHelper {
    fun load(builder: ImageRequest.Builder, url: String?, imageView: ImageView, imageLoader: coil.a_2) {
        builder.data(url).target(imageView)
        imageLoader.a(builder.build())
    }
}
