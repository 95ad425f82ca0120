/*
 * Each timer tick posts an ElapsedTimeTickRunnable to the fragment activity's UI thread.
 */
package com.welsatia.ui.fragments.chat

import java.util.TimerTask

class ElapsedTimeTask(
    private val fragment: ChatFragment
) : TimerTask() {
    override fun run() {
        fragment.requireActivity().runOnUiThread(ElapsedTimeTickRunnable(fragment))
    }
}
