/*
 * Loads a user profile by id, passing a subscription flag derived from the router's local data,
 * then posts the non-null response body to the user-profile holder.
 */
package com.welsatia.ui.fragments.videochat

import app.network.response.UserProfileResponse
import socket.SocketEventRouter
import app.ui3.AppStateUtils

suspend fun SocketEventRouter.getUserProfileWithId(userId: String) {
    val response = repository.getUserProfileById(
        userId, AppStateUtils.getSubscriptionFlag(
            peekLocalData()
        )
    ) as UserProfileResponse
    peekUserProfile().postValue(response.body!!)
}
