package com.welsatia.ui.fragments.showstory

import android.animation.Animator
import com.welsatia.enums.StoryType

/**
 * Animator listener for the story progress animation.
 * Advances to the next story when the animation of a multi-camera story ends.
 */
class StoryAnimatorListener(
    private val storyText: String,
    private val fragment: ShowStoryFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls onAnimationEnd after cancel, so multi-camera stories advance on
        // cancel too unless the listeners were removed first. Other story types do nothing here.
        if (storyText == StoryType.MULTI_CAMERA.text) {
            fragment.advanceToNextStory()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
