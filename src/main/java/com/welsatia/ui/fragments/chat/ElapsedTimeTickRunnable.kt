/*
 * On the UI thread, adds one second to the fragment's count and refreshes its record time.
 */
package com.welsatia.ui.fragments.chat

class ElapsedTimeTickRunnable(
    private val fragment: ChatFragment
) : Runnable {
    override fun run() {
        fragment.recordSeconds += 1
        fragment.updateRecordTime()
    }
}
