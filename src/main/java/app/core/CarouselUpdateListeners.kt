package app.core

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline

/** TextCarousel's animator listeners: each applies the animated value to one view. */
class FadeUpdateListener(val textView: TextView, val endAlpha: Float, val startAlpha: Float) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.alpha = startAlpha + (endAlpha - startAlpha) * animation.animatedFraction
    }
}

/** Sets the text size, in sp, to the animated value. */
class TextSizeListener(val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.textSize = animation.animatedValue as Float
    }
}

/** Moves the guideline to the animated percent. */
class GuidelinePercentListener(val guideline: Guideline) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        guideline.setGuidelinePercent(animation.animatedValue as Float)
    }
}
