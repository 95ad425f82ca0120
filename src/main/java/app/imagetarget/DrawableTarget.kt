/*
 * Declares the three callbacks through which an image load hands a drawable, possibly null, to
 * whatever shows it.
 */
package app.imagetarget

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onLoadStarted(drawable: Drawable?)
    fun onLoadFailed(drawable: Drawable?)
    fun onLoadCleared(drawable: Drawable?)
}
