/*
 * Releases a video call's renderers and EGL context and clears the fragment's two video frames.
 * The optional completion callback runs on every path, including the early return and a failed
 * release.
 */
package com.welsatia.ui.fragments.videochat

import android.util.Log
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer

class ChannelReleaseAction(
    private val fragment: VideoChatFragment,
    private val onDone: (() -> Unit)?,
    private val localRenderer: SurfaceViewRenderer?,
    private val remoteRenderer: SurfaceViewRenderer?,
    private val eglBase: EglBase?
) {
    operator fun invoke() {
        // A detached fragment or one with no view releases nothing and completes at once.
        if (!fragment.isAdded || fragment.view == null) { onDone?.invoke(); return }
        try {
            localRenderer?.release()
            remoteRenderer?.release()
            eglBase?.release()
            // View clearing is wrapped on its own so a binding failure neither skips the callback
            // nor gets logged.
            runCatching {
                fragment.binding.homeFrame.removeAllViews()
                fragment.binding.badgeFrame.removeAllViews()
            }
            onDone?.invoke()
        } catch (e: Exception) {
            Log.e("VideoChatFragment", "Error during resource release in leaveChannel: ${e.message}")
            onDone?.invoke()
        }
    }
}
