package app.imageloading

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener that hears only of success: the loaded resource goes to onResourceReady.
 * Both answers return false, so Glide still sets the resource on (or the error into) the target.
 */
interface ImageCallback<T : Any> : RequestListener<T> {
    fun onResourceReady(resource: T?)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady(resource)
        return false
    }
}
