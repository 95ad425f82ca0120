/*
 * Adds the remote video track as a sink on the fragment's remote renderer, or does nothing if
 * there is no renderer.
 */
package com.welsatia.ui.fragments.videochat

import org.webrtc.VideoTrack

class VideoTrackSinkAttacher(
    private val fragment: VideoChatFragment,
    private val track: VideoTrack
) {
    operator fun invoke() {
        fragment.getRemoteRenderer()?.let { track.addSink(it) }
    }
}
