package com.welsatia.ui.fragments.videochat

import android.animation.ValueAnimator

class ProgressAnimationListener(
    val animator: ValueAnimator,
    val fragment: VideoChatFragment
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs every frame; the Float cast needs a float-valued animator such as one from ofFloat.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the value from the captured animator, not from the callback argument
        val progress = animator.animatedValue as Float
        fragment.binding.nestedBinding.shareIcon.progress = progress
    }
}
