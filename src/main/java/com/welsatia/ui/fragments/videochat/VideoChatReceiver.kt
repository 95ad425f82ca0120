/*
 * Calls the fragment's resumeCall on every broadcast received, whatever the context and intent
 * hold.
 */
package com.welsatia.ui.fragments.videochat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class VideoChatReceiver(private val fragment: VideoChatFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.resumeCall()
    }
}
