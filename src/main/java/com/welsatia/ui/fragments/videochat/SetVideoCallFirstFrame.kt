/*
 * Submits a first-frame request, wraps the returned status in a SuccessModel and posts it to the
 * chat-status A holder; setVideoCallFrame makes the same repository call and differs only in its
 * target holder.
 */
package com.welsatia.ui.fragments.videochat

import app.network.response.StatusResponse as VideoCallFrameResponse
import app.request.VideoCallFirstFrameRequest
import app.model.SuccessModel
import socket.SocketEventRouter

suspend fun SocketEventRouter.setVideoCallFirstFrame(videoCallFirstFrameRequest: VideoCallFirstFrameRequest) {
    val response = repository.setVideoCallFirstFrame(videoCallFirstFrameRequest) as VideoCallFrameResponse
    peekChatStatusA().postValue(SuccessModel(response.body!!.status))
}
