/*
 * Passes a quality reading to the fragment only when its uid matches the remote user's RTM uid.
 */
package com.welsatia.ui.fragments.videochat

class NetworkQualityUpdateTask(
    private val fragment: VideoChatFragment,
    private val uid: Int,
    private val quality: Int
) {
    fun run() {
        // A missing or non-numeric uid yields null, and the update is then dropped.
        val remoteUid = fragment.callModel?.remoteUserRtmUid?.toIntOrNull()
        if (remoteUid != null && remoteUid == uid) {
            fragment.updateNetworkQuality(quality)
        }
    }
}
