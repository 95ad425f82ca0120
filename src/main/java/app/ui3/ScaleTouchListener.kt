/*
 * Adds a press-scale effect but leaves clicks to the view. Touch down shrinks the view to 90%, and
 * release or cancel springs it back with a stronger overshoot.
 */
package app.ui3

import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

class ScaleTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Constants.performHaptic(v)
                v.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(120)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250)
                    .setInterpolator(OvershootInterpolator(2f))
                    .start()
            }
        }
        // Returning false passes the event on to the view's own touch handling, so its normal
        // click logic still runs.
        return false
    }
}
