/*
 * Starts the fragment's Agora manager for one channel with the fragment's RTC event handler,
 * logging any exception instead of throwing it.
 */
package com.welsatia.ui.fragments.videochat

import android.util.Log

class InitializeAgoraEngineAction(
    private val fragment: VideoChatFragment,
    private val channelName: String
) {
    operator fun invoke() {
        try { fragment.getAgoraManager().initialize(channelName, fragment.getRtcEventHandler()) }
        catch (e: Exception) { Log.e("LOG_TAG", "Agora fatal error: ${Log.getStackTraceString(e)}") }
    }
}
