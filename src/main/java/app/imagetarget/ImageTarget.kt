/*
 * Narrows a drawable target to one backed by an ImageView, which getView returns whatever the type
 * parameter T is.
 */
package app.imagetarget

import android.view.View
import android.widget.ImageView

interface ImageTarget<T : View> : DrawableTarget {
    fun getView(): ImageView
}
