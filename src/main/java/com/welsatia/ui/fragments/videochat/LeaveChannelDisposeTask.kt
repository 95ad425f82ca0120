/*
 * Releases the call's WebRTC side. It first disposes the optional manager, then switches to the
 * main thread and hands both renderers, the EGL base and the completion callback to
 * disposeRenderersOnMain.
 */
package com.welsatia.ui.fragments.videochat

import android.util.Log
import com.welsatia.helpers.WebRTCManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer

class LeaveChannelDisposeTask(
    private val webRTCManager: WebRTCManager?,
    private val fragment: VideoChatFragment,
    private val onComplete: () -> Unit,
    private val localRenderer: SurfaceViewRenderer,
    private val remoteRenderer: SurfaceViewRenderer,
    private val eglBase: EglBase
) {
    suspend fun run() {
        try {
            // A null manager skips dispose. A failing dispose is only logged and not rethrown, so
            // renderer cleanup and the onComplete hand-off still go ahead.
            webRTCManager?.dispose()
        } catch (e: Exception) {
            Log.e("VideoChatFragment", "Error during leaveChannel webRTCManager.dispose: ${e.message}")
        } finally {
            // Renderer cleanup always runs on the main thread, even when dispose fails
            withContext(Dispatchers.Main) {
                disposeRenderersOnMain(fragment, onComplete, localRenderer, remoteRenderer, eglBase)
            }
        }
    }
}
