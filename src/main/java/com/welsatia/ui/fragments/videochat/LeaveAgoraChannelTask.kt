/*
 * Logs, then asks the fragment's Agora manager to leave its channel, ignoring any exception it
 * throws.
 */
package com.welsatia.ui.fragments.videochat

class LeaveAgoraChannelTask(
    private val fragment: VideoChatFragment
) {
    fun run() {
        fragment.logMessage("Agora", "Leaving Agora channel")
        try {
            fragment.agoraManager.leaveChannel()
        } catch (_: Exception) {
        }
    }
}
