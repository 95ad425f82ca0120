/*
 * Adapts SdpObserver to SDP creation: a created description reaches onSuccess, a failure is logged
 * locally and remotely, and the set callbacks do nothing.
 */
package com.welsatia.helpers

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class SdpCreateObserver(
    private val webRTCManager: WebRTCManager,
    private val tag: String,
    private val onSuccess: (SessionDescription) -> Unit
) : SdpObserver {

    override fun onCreateSuccess(sdp: SessionDescription) {
        // A result that arrives after the manager is disposed is dropped without logging or
        // calling onSuccess.
        if (webRTCManager.isDisposed) return

        webRTCManager.onLog("SDP Create Success: $tag")
        onSuccess(sdp)
    }

    override fun onSetSuccess() {

    }

    override fun onCreateFailure(error: String?) {
        webRTCManager.onLog("SDP Create FAILED [$tag]: $error")
        RemoteLogger.log("WebRTC_Manager", "SDP Create Failure [$tag]: $error")

    }

    override fun onSetFailure(error: String?) {

    }
}
