/*
 * Holds one ICE candidate string with an optional SDP mid and line index.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class IceCandidateModel(
    val candidate: String,
    val sdpMid: String? = null,
    val sdpMLineIndex: Int? = null
)
