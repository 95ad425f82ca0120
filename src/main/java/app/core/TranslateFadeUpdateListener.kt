/*
 * Interpolates a view's translationY and a layout's opacity linearly by the animator's fraction.
 * For example, a start of 0 and an end of 120 at fraction 0.25 gives 30.
 */
package app.core

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

class TranslateFadeUpdateListener(
    val view: View,
    val startTranslationY: Float,
    val endTranslationY: Float,
    val progressLayout: LinearLayout,
    val startAlpha: Float,
    val endAlpha: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        view.translationY = startTranslationY + (endTranslationY - startTranslationY) * fraction
        progressLayout.alpha = startAlpha + (endAlpha - startAlpha) * fraction
    }
}
