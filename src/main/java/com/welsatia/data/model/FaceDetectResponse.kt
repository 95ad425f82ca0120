/*
 * Plain holder for a face-detection reply: success flag, timestamp string and detection result.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class FaceDetectResponse(
    val success: Boolean?=true,
    val timestamp: String?,
    val faceDetect: Boolean?=false
)
