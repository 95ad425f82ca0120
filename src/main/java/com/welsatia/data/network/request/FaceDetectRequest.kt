/*
 * Bundles a face detection flag with nullable user, request and channel ids.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep

@Keep
data class FaceDetectRequest(
    val userId: String?,
    val requestId: String?,
    val matchedUser: String?,
    val faceDetect: Boolean,
    val channelId: String?
)
