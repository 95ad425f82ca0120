/*
 * Joins the channel with the token through the fragment's Agora manager, using the call model's
 * local RTM uid converted to Int.
 */
package com.welsatia.ui.fragments.videochat

import com.welsatia.data.model.VideoChatCallModel

class JoinChannelAction(
    private val callModel: VideoChatCallModel,
    private val fragment: VideoChatFragment,
    private val channelName: String,
    private val token: String
) {
    operator fun invoke() {
        // Without a local uid, nothing is joined.
        callModel.localUserRtmUid?.let { uid -> fragment.getAgoraManager().joinChannel(uid.toInt(), channelName = channelName, token = token) }
    }
}
