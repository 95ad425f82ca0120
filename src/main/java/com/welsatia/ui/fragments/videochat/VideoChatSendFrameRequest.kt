/*
 * Sends a Base64 bitmap as a "periodic" frame for the current channel; unlike the first-frame
 * path, it resets no state.
 */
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
            channelId = callModel?.channelId,
            screenshot = base64,
            screenshotType = "periodic",
            screenshotPeriod = imageType
        )

    getViewModelInstance.setVideoCallFrame(firstFrameRequest)

    // The bitmap can't be used after this, so callers must not reuse it.
    bitmap.recycle()
}
