/*
 * Describes a moderation verdict: whether to blur the screen or close the call, plus optional
 * timing for the next check.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep

/**
 * Only nextFrame among the nullable fields has no default, so every caller must pass it, even as
 * null.
 */
@Keep
data class ModerationSocketResponseModel(
    val success: Boolean,
    val timestamp: Long? = null,
    val userId: String? = null,
    val requestId: String? = null,
    val blurScreen: Boolean,
    val canBeHidden: Boolean,
    val closeVideoCall: Boolean,
    val nextCheck: Long? = null,
    val nextFrame: Int?
)
