/*
 * Holds one WebRTC signaling message: two user ids, a type, and an optional SDP or ICE candidate.
 * Defaults allow it to be built empty and filled in later.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class WebRTCSignalModel(
    var userId: String = "",
    var otherUser: String = "",
    var type: String = "",
    var sdp: String? = null,
    var candidate: IceCandidateModel? = null,
    var enabled: Boolean? = null,
    var username: String = "",
    var credentials: String = "",
    var requestId: String? = null,
    var timestamp: Long? = null
)
