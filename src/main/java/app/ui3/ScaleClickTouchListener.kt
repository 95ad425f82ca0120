/*
 * Gives a view a press effect and click handling. Touch down shrinks the view to 92%; release or
 * cancel springs it back with overshoot. A click fires only when the finger lifts inside the view.
 */
package app.ui3

import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

/**
 * [onClick] runs right after performClick on the same view. Both are skipped when the release is
 * outside.
 */
class ScaleClickTouchListener(private val onClick: (View) -> Unit) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Constants.performHaptic(v)
                v.animate()
                    .scaleX(0.92f)
                    .scaleY(0.92f)
                    .setDuration(100)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }

            MotionEvent.ACTION_UP -> {
                v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250)
                    .setInterpolator(OvershootInterpolator(1.5f))
                    .start()

                // Trigger click only if the release point is inside the view bounds
                if (event.x >= 0 && event.y >= 0 &&
                    event.x <= v.width && event.y <= v.height
                ) {
                    v.performClick()
                    onClick(v)
                }
            }

            // Cancel only restores the scale. No click fires.
            MotionEvent.ACTION_CANCEL -> {
                v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250)
                    .setInterpolator(OvershootInterpolator(1.5f))
                    .start()
            }
        }
        // Returning true claims the whole gesture, so later UP and CANCEL events reach this
        // listener. A separate OnClickListener runs only through performClick above.
        return true // consume the event
    }
}
