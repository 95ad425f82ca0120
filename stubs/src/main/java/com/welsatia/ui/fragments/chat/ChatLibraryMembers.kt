// The obfuscated member names under which the chat screen calls its libraries: RecyclerView's
// smoothScrollToPosition (I0) and scrollToPosition (y0), Guideline.setGuidelinePercent (a), and
// LottieAnimationView's animator listener (r, called back at the animation's end); each hands on to
// the real member.
package com.welsatia.ui.fragments.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

fun RecyclerView.I0(position: Int) = smoothScrollToPosition(position)

fun RecyclerView.y0(position: Int) = scrollToPosition(position)

fun Guideline.a(ratio: Float) = setGuidelinePercent(ratio)

fun LottieAnimationView.r(onEnd: () -> Unit) = addAnimatorListener(object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
})
