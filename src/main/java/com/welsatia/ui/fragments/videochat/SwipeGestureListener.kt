/*
 * Maps horizontal flings to call UI changes: a left fling hides the call UI while the keyboard
 * shows, and a right fling shows the call panel while it is hidden.
 */
package com.welsatia.ui.fragments.videochat

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureListener(
    private val fragment: VideoChatFragment
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Claiming the down event lets the detector go on to report flings.
     */
    override fun onDown(e: MotionEvent): Boolean = true
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val swipeY = e2.y - (e1?.y ?: 0f)
        val swipeX = e2.x - (e1?.x ?: 0f)
        // Example: dx -150 and dy 40 is a left swipe; dx 80 is ignored.
        return if (Math.abs(swipeX) > Math.abs(swipeY) && Math.abs(swipeX) > 100f) {
            if (swipeX < 0) { if (fragment.isKeyboardShown()) fragment.hideCallUi() } else { if (!fragment.isKeyboardShown()) fragment.showCallPanel() }
            true
        } else false
    }
}
