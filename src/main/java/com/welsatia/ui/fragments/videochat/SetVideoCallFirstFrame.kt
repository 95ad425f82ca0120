package com.welsatia.ui.fragments.videochat

import network.VideoCallFrameResponse
import app.request.VideoCallFirstFrameRequest
import socket.SocketEventRouter

suspend fun SocketEventRouter.setVideoCallFirstFrame(videoCallFirstFrameRequest: VideoCallFirstFrameRequest) {
    // Another response type or a null body throws, so nothing is published.
    val response = repository.setVideoCallFirstFrame(videoCallFirstFrameRequest) as VideoCallFrameResponse
    peekChatStatusA().l(response.body!!)
}
