// Coil's Target callbacks under the name app.imagetarget's copy uses (imageload.LoadTarget): the
// drawable shown when a load starts, fails or is cleared. Default bodies do nothing.
package imageload

import android.graphics.drawable.Drawable

interface LoadTarget {
    fun onLoadStarted(drawable: Drawable?) {}

    fun onLoadFailed(drawable: Drawable?) {}

    fun onLoadCleared(drawable: Drawable?) {}
}
