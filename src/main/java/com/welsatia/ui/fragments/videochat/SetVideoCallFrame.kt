package com.welsatia.ui.fragments.videochat

import network.VideoCallFrameResponse
import app.request.VideoCallFirstFrameRequest
import socket.SocketEventRouter

suspend fun SocketEventRouter.setVideoCallFrame(videoCallFirstFrameRequest: VideoCallFirstFrameRequest) {
    val response = repository.setVideoCallFirstFrame(videoCallFirstFrameRequest) as VideoCallFrameResponse
    // Publishes to a separate target from the first-frame path; a null body throws.
    peekChatStatusB().l(response.body!!)
}
