/*
 * Encodes a bitmap to Base64 and sends it as the call's "face_detect" first frame, then recycles
 * the bitmap and resets first-frame state.
 */
package com.welsatia.ui.fragments.videochat

import android.graphics.Bitmap
import app.ban.AppUtils
import app.request.VideoCallFirstFrameRequest

fun VideoChatFragment.sendVideoCallFirstFrameRequest(
    bitmap: Bitmap,
    imageType: Int
) {
    val base64 =
        with(AppUtils) { bitmap.encodeBitmapToBase64() }

    val firstFrameRequest =
        VideoCallFirstFrameRequest(
            channelId = callModel?.channelId,
            screenshot = base64,
            screenshotType = "face_detect",
            screenshotPeriod = imageType
        )

    getViewModelInstance.setVideoCallFirstFrame(firstFrameRequest)

    // Recycled only after encoding, because a recycled bitmap can no longer be read.
    bitmap.recycle()

    resetFirstFrame()
}
