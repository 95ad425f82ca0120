package com.welsatia.ui.fragments.showstory

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.binding.VideoItemBinding
import kotlin.math.abs

/**
 * Touch listener for story view tap navigation and long-press.
 * Handles: tap, swipe, long-press.
 */
class ShowStoryTouchListener(
    private val fragment: ShowStoryFragment,
    private val binding: VideoItemBinding
) : View.OnTouchListener {

    private var isLongPressed = false
    private var isDragging = false
    private var downX = 0f
    private var downY = 0f

    /**
     * Created once so postDelayed and removeCallbacks refer to the same instance; a fresh lambda
     * each time would never be removed.
     */
    private val longPressRunnable: Runnable = Runnable { onLongPress(fragment) }

    /**
     * Called from [longPressRunnable] when long press is triggered.
     * Pauses the story and marks as long pressed.
     */
    fun onLongPress(fragment: ShowStoryFragment) {
        isLongPressed = true
        fragment.onPauseStateChanged(true)
    }

    /**
     * Always returns true, even for a null event, so this view keeps receiving the rest of the
     * gesture.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return true
        val binding = this.binding
        val fragment = this.fragment
        val longPressRunnable = this.longPressRunnable
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                downX = event.x
                downY = event.y
                isDragging = false
                // Schedule a long press after the system long press timeout
                binding.divider.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - downX
                val deltaY = event.y - downY
                // Moving more than 100 pixels on either axis counts as a drag and cancels the
                // pending long press; smaller jitter still allows a tap or long press.
                if (abs(deltaX) > 100 || abs(deltaY) > 100) {
                    binding.divider.removeCallbacks(longPressRunnable)
                    isDragging = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Remove long press runnable
                binding.divider.removeCallbacks(longPressRunnable)
                if (isDragging) {
                    // If we're dragging, check the horizontal direction to determine which story to show
                    val deltaX = event.x - downX
                    // The player may not have been initialized yet
                    val player = try {
                        fragment.player
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    player?.let {
                        it.release()
                        it.H(fragment.playerListener!!)
                    }
                    // Listeners are removed before cancel because cancelling also fires
                    // onAnimationEnd, which could advance a second time.
                    fragment.progressValueAnimator?.removeAllListeners()
                    fragment.progressValueAnimator?.cancel()
                    // A deltaX of zero or less counts as a left swipe, so a purely vertical drag
                    // advances.
                    if (deltaX > 0) {
                        // Swiped right, show previous story
                        fragment.showPreviousStory()
                    } else {
                        // Swiped left, show next story
                        fragment.advanceToNextStory()
                    }
                } else if (isLongPressed) {
                    // Long press released, resume the story
                    fragment.onPauseStateChanged(false)
                } else {
                    // Short tap: stop the current playback and progress animation
                    // The player may not have been initialized yet
                    val player = try {
                        fragment.player
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    player?.let {
                        it.release()
                        it.H(
                            fragment.playerListener!!
                        )
                    }
                    fragment.progressValueAnimator?.removeAllListeners()
                    fragment.progressValueAnimator?.cancel()
                    // Example: a width of 1080 splits at 540. With a null view the width is 0, so
                    // every tap counts as right.
                    val tappedRight = event.x >= (v?.width ?: 0) / 2
                    if (tappedRight) {
                        // Tapped on the right side, advance to next story
                        fragment.advanceToNextStory()
                    } else {
                        // Tapped on the left side, show previous story/video
                        fragment.showPreviousStory()
                    }
                }
                // Reset touch state
                isLongPressed = false
                isDragging = false
            }
            // isDragging is left as is here; the next ACTION_DOWN resets it.
            MotionEvent.ACTION_CANCEL -> {
                binding.divider.removeCallbacks(longPressRunnable)
                if (isLongPressed) {
                    fragment.onPauseStateChanged(false)
                }
                isLongPressed = false
            }
        }
        return true
    }
}
