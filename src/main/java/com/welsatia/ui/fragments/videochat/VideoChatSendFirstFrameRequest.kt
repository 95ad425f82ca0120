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
