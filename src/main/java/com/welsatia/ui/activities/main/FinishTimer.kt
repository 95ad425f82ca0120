/*
 * A one-shot countdown of one second whose finish starts a chat through LiveChatManager, built
 * from the activity's local data and preferences.
 */
package com.welsatia.ui.activities.main

import android.os.CountDownTimer
import app.ban.LiveChatManager

class FinishTimer(
    private val mainActivity: MainActivity
) : CountDownTimer(1000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    // Starts the chat once the activity is still alive after the countdown
    override fun onFinish() {
        val activity = mainActivity.activityRef.get()
        // activityRef may give null, and together with the finishing and destroyed checks this
        // keeps the chat off a screen that is going away.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            LiveChatManager(mainActivity.localData, mainActivity.preferences).also {
                it.initializeChat(activity, fromBan = false,)
            }
        }
    }

}
