/*
 * Logs, then asks the fragment's Agora manager to destroy its engine, ignoring any exception it
 * throws.
 */
package com.welsatia.ui.fragments.videochat

class AgoraEngineDestroyTask(
    private val fragment: VideoChatFragment
) {
    fun run() {
        fragment.logMessage("Agora", "Destroying Agora engine")
        try {
            fragment.agoraManager.destroyEngine()
        } catch (_: Exception) {
        }
    }
}
