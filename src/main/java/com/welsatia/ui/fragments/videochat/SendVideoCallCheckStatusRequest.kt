/*
 * Sends a video-call check-status request through the repository and posts the response body to
 * the router's match-status holder; a missing body throws at the assertion.
 */
package com.welsatia.ui.fragments.videochat

import app.network.response.VideoCallCheckStatusResponse
import app.request.VideoCallCheckStatusRequest
import socket.SocketEventRouter

suspend fun SocketEventRouter.sendVideoCallCheckStatusRequest(videoCallCheckStatusRequest: VideoCallCheckStatusRequest) {
    val response = repository.setVideoCallCheckStatus(videoCallCheckStatusRequest) as VideoCallCheckStatusResponse
    peekMatchStatus().postValue(response.body!!)
}
