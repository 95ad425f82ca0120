// The obfuscated member names under which the chat screen calls its libraries: RecyclerView's
// smoothScrollToPosition (I0) and scrollToPosition (y0), Guideline.setGuidelinePercent (a),
// LottieAnimationView's setFailureListener (r), setRepeatCount (t), playAnimation (m) and
// addAnimatorListener (i), LottieTask's addListener (d) and addFailureListener (c), and Snackbar.show (x);
// each hands on to the real member.
package com.welsatia.ui.fragments.chat

import android.animation.Animator
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.google.android.material.snackbar.Snackbar

fun RecyclerView.I0(position: Int) = smoothScrollToPosition(position)

fun RecyclerView.y0(position: Int) = scrollToPosition(position)

fun Guideline.a(ratio: Float) = setGuidelinePercent(ratio)

fun LottieAnimationView.r(onFailure: (Throwable) -> Unit) = setFailureListener { onFailure(it) }

fun LottieAnimationView.t(count: Int) = setRepeatCount(count)

fun LottieAnimationView.m() = playAnimation()

fun LottieAnimationView.i(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

fun LottieTask<LottieComposition>.d(listener: (LottieComposition) -> Unit): LottieTask<LottieComposition> =
    addListener { listener(it) }

fun LottieTask<LottieComposition>.c(listener: (Throwable) -> Unit): LottieTask<LottieComposition> =
    addFailureListener { listener(it) }

fun Snackbar.x() = show()
