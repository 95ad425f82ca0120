package com.welsatia.ui.fragments.videochat

import android.graphics.Bitmap
import helpers.encodeBitmapToBase64
import app.request.VideoCallFirstFrameRequest

fun VideoChatFragment.sendVideoCallFirstFrameRequest(
    bitmap: Bitmap,
    imageType: Int
) {
    val base64 =
        encodeBitmapToBase64(bitmap)

    val firstFrameRequest =
        VideoCallFirstFrameRequest(
            callId = callModel?.channelId,
            imageBase64 = base64,
            typeImage = "face_detect",
            imageType = imageType
        )

    getViewModelInstance.setVideoCallFirstFrame(firstFrameRequest)

    // Recycled after encoding, so callers must not reuse the bitmap.
    bitmap.recycle()

    resetFirstFrame()
}
