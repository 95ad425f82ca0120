/*
 * Counts down sixty seconds, ignoring each one-second tick, then ends the fragment's current call
 * when time runs out.
 */
package com.welsatia.ui.fragments.videochat

import android.os.CountDownTimer

    class CallTimeoutTimer(private val fragment: VideoChatFragment) :
        CountDownTimer(60000, 1000) { // 60 seconds timeout
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            fragment.endVideoCall(fragment.callModel)
        }
    }
