/*
 * Acts on a WebRTC connection state string. Connected states turn the camera on, reconnect, run
 * the face check and cancel any pending exit watchdog. Lost states turn the camera off and may
 * start that watchdog. Other states are ignored.
 */
package com.welsatia.ui.fragments.videochat

import androidx.lifecycle.lifecycleScope
import com.welsatia.helpers.RemoteLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebRtcStateHandler(private val fragment: VideoChatFragment, private val state: String) {
    operator fun invoke() {
        when (state) {
            "CONNECTED", "COMPLETED" -> {
                fragment.setCameraEnabled(true)
                fragment.reconnect()
                fragment.runFaceCheck()
                // Cancelling here keeps an earlier disconnect from ending a connection that has
                // recovered.
                fragment.errorCodeObserver?.cancel()
                fragment.errorCodeObserver = null
            }
            "DISCONNECTED", "CLOSED", "FAILED" -> {
                fragment.setCameraEnabled(false)
                // The watchdog starts only while isBuyingCoins is null.
                if (fragment.isBuyingCoins == null) {
                    // Watchdog: leave the call if ICE does not recover within 8 seconds
                    fragment.errorCodeObserver = fragment.lifecycleScope.launch {
                        delay(8000)
                        // After 8 s, exits only if the camera is still off, so no connected state
                        // came, and the fragment is still attached.
                        if (!fragment.isCameraEnabled() && fragment.isAdded) {
                            RemoteLogger.d("WebRTC", "WATCHDOG: ICE disconnected for too long. Forcing exit.")
                            fragment.onExitCallRequested()
                        }
                    }
                }
            }
        }
    }
}
