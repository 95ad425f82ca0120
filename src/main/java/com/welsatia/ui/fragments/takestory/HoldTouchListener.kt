/*
 * Turns one touch target into tap-or-hold input that drives recording in TakeStoryFragment.
 */
package com.welsatia.ui.fragments.takestory

import app.binding.CameraBinding
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Touch listener: krótkie dotknięcie wywołuje performClick, przytrzymanie (postDelayed z long press timeout)
 * wywołuje setRecording(true), a puszczenie po przytrzymaniu setRecording(false).
 */
internal class HoldTouchListener(
    private val fragment: TakeStoryFragment,
    private val binding: CameraBinding,
) : android.view.View.OnTouchListener {

    /**
     * Only the delayed runnable sets this flag. It tells ACTION_UP whether the hold lasted past
     * the long-press timeout.
     */
    private var longPressed = false
    private val longPressRunnable = Runnable { onLongPress(fragment) }

    fun onLongPress(fragment: TakeStoryFragment) {
        longPressed = true
        fragment.setRecording(true)
    }

    override fun onTouch(v: android.view.View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> binding.overlay.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            MotionEvent.ACTION_UP -> {
                // Removing the runnable first stops a release just before the timeout from
                // starting a recording after the finger is already up.
                binding.overlay.removeCallbacks(longPressRunnable)
                if (longPressed) fragment.setRecording(false) else binding.overlay.performClick()
                longPressed = false
            }
            MotionEvent.ACTION_CANCEL -> {
                // On cancel, the pending hold is dropped and the flag is reset, and this branch
                // makes no setRecording call.
                binding.overlay.removeCallbacks(longPressRunnable)
                longPressed = false
            }
        }
        // Returning true on ACTION_DOWN is what makes the view keep receiving the rest of the
        // gesture.
        return true
    }
}
