/*
 * Swaps drawables into a view on each load callback and keeps any Animatable drawable running only
 * between lifecycle start and stop. Subclasses supply getDrawable and setDrawable. The three load
 * callbacks all go through replaceDrawable, while onStart and onStop flip the shared started flag
 * and apply it to the current drawable. The lifecycle callbacks arrive only after this object is
 * added as an observer of a Lifecycle.
 */
package app.imagetarget

import imageload.LoadTarget
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Starts or stops an animated drawable so that it follows the lifecycle.
abstract class LifecycleDrawableTarget<T : View> : ImageTarget<T>, LoadTarget, DefaultLifecycleObserver {
    abstract fun getDrawable(): Drawable?
    abstract fun setDrawable(drawable: Drawable?)
    /**
     * Starts false, so a drawable set before the first onStart is stopped rather than started.
     */
    private var started: Boolean = false

    /**
     * Null and non-animatable drawables are left alone; any other drawable is started or stopped
     * to match started.
     */
    private fun updateAnimationState() {
        val drawable = getDrawable()
        if (drawable !is Animatable) {
            return
        }
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    /**
     * The outgoing drawable is stopped first so it doesn't keep animating after it leaves the
     * view; the new one is then started only if the lifecycle is currently started.
     */
    private fun replaceDrawable(drawable: Drawable?) {
        val current = getDrawable()
        if (current is Animatable) {
            current.stop()
        }
        setDrawable(drawable)
        updateAnimationState()
    }

    final override fun onLoadStarted(drawable: Drawable?) = replaceDrawable(drawable)

    final override fun onLoadFailed(drawable: Drawable?) = replaceDrawable(drawable)

    final override fun onLoadCleared(drawable: Drawable?) = replaceDrawable(drawable)

    final override fun onStart(owner: LifecycleOwner) {
        this.started = true
        updateAnimationState()
    }

    final override fun onStop(owner: LifecycleOwner) {
        this.started = false
        updateAnimationState()
    }
}
