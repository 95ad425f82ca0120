/*
 * Adapts SdpObserver to setting a description: success calls onSuccess, a set failure is logged
 * locally and remotely, and the create callbacks do nothing.
 */
package com.welsatia.helpers

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class SdpSetObserver(
    private val webRTCManager: WebRTCManager,
    private val tag: String,
    private val onSuccess: () -> Unit
) : SdpObserver {

    override fun onCreateSuccess(sessionDescription: SessionDescription?) {

    }

    override fun onSetSuccess() {
        // A success that arrives after the manager is disposed is ignored, but set failures are
        // still logged.
        if (webRTCManager.isDisposed) return

        webRTCManager.onLog("SDP Set Success: $tag")
        onSuccess()
    }

    override fun onCreateFailure(error: String?) {

    }

    override fun onSetFailure(error: String?) {
        webRTCManager.onLog("SDP Set FAILED [$tag]: $error")
        RemoteLogger.log("WebRTC_Manager", "SDP Set Failure [$tag]: $error")

    }
}
