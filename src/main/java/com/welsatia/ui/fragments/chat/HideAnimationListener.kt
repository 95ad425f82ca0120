/*
 * Animator listener that, on end or cancel, sets the fragment's ad container to GONE and pauses
 * any media player; start and repeat do nothing.
 */
package com.welsatia.ui.fragments.chat

import android.animation.Animator
import android.view.View

class HideAnimationListener(
    private val fragment: ChatFragment
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.adContainer.visibility = View.GONE
        fragment.mediaPlayer?.pause()
    }

    /**
     * Cancel does the same as end, so a cancelled animation still hides the container.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.binding.adContainer.visibility = View.GONE
        fragment.mediaPlayer?.pause()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
