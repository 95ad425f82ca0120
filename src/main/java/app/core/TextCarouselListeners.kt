package app.core

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline

/** Fades a carousel text from startAlpha to endAlpha as the animation runs. */
class FadeUpdateListener(
    private val textView: TextView,
    private val endAlpha: Float,
    private val startAlpha: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.alpha = startAlpha + (endAlpha - startAlpha) * animation.animatedFraction
    }
}

/** Sets the carousel text's size (sp) to the animated value. */
class TextSizeListener(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.textSize = animation.animatedValue as Float
    }
}

/** Moves the guideline to the animated percent. */
class GuidelinePercentListener(private val guideline: Guideline) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        guideline.setGuidelinePercent(animation.animatedValue as Float)
    }
}
