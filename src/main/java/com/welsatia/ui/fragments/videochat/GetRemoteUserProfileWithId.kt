/*
 * Fetches a remote user's info by id and posts the response body to the router's remote-profile
 * holder.
 */
package com.welsatia.ui.fragments.videochat

import app.network.response.RemoteUserProfileResponse
import socket.SocketEventRouter

suspend fun SocketEventRouter.getRemoteUserProfileWithId(userId: String) {
    val response = repository.getRemoteUserInfo(userId) as RemoteUserProfileResponse
    // A null body throws here, so nothing is posted.
    peekRemoteUserProfile().postValue(response.body!!)
}
