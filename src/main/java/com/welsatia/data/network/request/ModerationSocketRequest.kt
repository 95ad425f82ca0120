/*
 * Holds the call, channel, conversation and frame details sent as a moderation request over a
 * socket.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep

@Keep
data class ModerationSocketRequest(
    val userId: String?,
    val requestId: String?,
    val videoCallType: String?,
    val matchedUser: String?,
    val channelId: String?,
    val conversationId: String?,
    val key: String?,
    val frame: Int,
)
