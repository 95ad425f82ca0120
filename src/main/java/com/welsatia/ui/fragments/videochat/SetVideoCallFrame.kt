/*
 * Makes the same repository.setVideoCallFirstFrame call as setVideoCallFirstFrame, but posts the
 * status wrapped in a SuccessModel to the chat-status B holder, so its results reach separate
 * observers.
 */
package com.welsatia.ui.fragments.videochat

import app.network.response.StatusResponse as VideoCallFrameResponse
import app.request.VideoCallFirstFrameRequest
import app.model.SuccessModel
import socket.SocketEventRouter

suspend fun SocketEventRouter.setVideoCallFrame(videoCallFirstFrameRequest: VideoCallFirstFrameRequest) {
    val response = repository.setVideoCallFirstFrame(videoCallFirstFrameRequest) as VideoCallFrameResponse
    peekChatStatusB().postValue(SuccessModel(response.body!!.status))
}
