/*
 * Counts up on screen while a countdown runs. It ticks once per second, shows the elapsed time as
 * MM:SS or HH:MM:SS in the fragment's status text, and tells the fragment when the full duration
 * has passed.
 */
package com.welsatia.ui.fragments.takestory

import android.os.CountDownTimer
import android.view.View

class StoryCountdownTimer internal constructor(private val fragment: TakeStoryFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
	private var elapsed = 0
	
	override fun onFinish() {
		fragment.onCountdownEndReached()
	}
	
	// Shows the seconds counted since start, one tick per second
	override fun onTick(millisUntilFinished: Long) {
		// Hours wrap every 24 hours. For example, 3725 ticks give 1 hour, 2 minutes and 5 seconds,
		// shown as 01:02:05, while 125 ticks show as 02:05.
		val elapsedSafe = elapsed % 86400
		val hours = elapsedSafe / 3600
		val minutes = (elapsedSafe % 3600) / 60
		val seconds = elapsed % 60
		
		if (hours != 0) {
			fragment.binding.statusText.apply {
				visibility = View.VISIBLE
				text = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
			}
		} else {
			fragment.binding.statusText.apply {
				visibility = View.VISIBLE
				text = "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
			}
		}
		elapsed++
	}
}
