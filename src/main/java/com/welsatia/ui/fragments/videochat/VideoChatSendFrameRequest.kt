package com.welsatia.ui.fragments.videochat

import android.graphics.Bitmap
import app.ban.AppUtils
import app.request.VideoCallFirstFrameRequest

fun VideoChatFragment.sendVideoCallFrameRequest(
    bitmap: Bitmap,
    imageType: Int
) {
    val base64 =
        with(AppUtils) { bitmap.encodeBitmapToBase64() }

    val firstFrameRequest =
        VideoCallFirstFrameRequest(
            callId = callModel?.channelId,
            imageBase64 = base64,
            typeImage = "periodic",
            imageType = imageType
        )

    getViewModelInstance.setVideoCallFrame(firstFrameRequest)

    // Recycled after encoding, so callers must not reuse the bitmap.
    bitmap.recycle()
}
