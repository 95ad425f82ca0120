/*
 * Binds the lifecycle-aware drawable target to a single ImageView, reading and writing that view's
 * drawable directly.
 */
package app.imagetarget

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewTarget(private val view: ImageView) : LifecycleDrawableTarget<ImageView>() {
    override fun getView(): ImageView = view
    override fun getDrawable() = view.drawable
    override fun setDrawable(drawable: Drawable?) = view.setImageDrawable(drawable)
    /**
     * Equality and the hash both go by the wrapped view, so two targets made for the same
     * ImageView count as one in sets and maps.
     */
    override fun equals(other: Any?) = this === other || other is ImageViewTarget && view == other.view
    override fun hashCode() = view.hashCode()
}
