/*
 * Queues the Agora channel-leave step and then the engine-destroy step on the fragment's call
 * queue, and then calls onComplete.
 */
package com.welsatia.ui.fragments.videochat

import android.util.Log
import kotlinx.coroutines.delay

class LeaveChannelTask(
    private val fragment: VideoChatFragment,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        try {
            fragment.logMessage("Agora", "Queuing Agora release tasks")
            fragment.agoraCallQueue.enqueue { LeaveAgoraChannelTask(fragment).run() }
            // The pause means the destroy step is added to the queue about 300 ms after the leave
            // step.
            delay(300)
            fragment.agoraCallQueue.enqueue { AgoraEngineDestroyTask(fragment).run() }
        } catch (e: Exception) {
            Log.e("VideoChatFragment", "Error while destroying RtcEngine: ${e.message}", e)
        } finally {
            // onComplete sits in finally, so the caller is notified even if queueing throws.
            onComplete()
        }
    }
}
