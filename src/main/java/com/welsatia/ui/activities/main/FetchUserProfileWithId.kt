/*
 * Fetches a user's profile by id along with the locally derived subscription flag and posts the
 * body; a null body throws.
 */
package com.welsatia.ui.activities.main

import app.ui3.AppStateUtils

suspend fun MainViewModel.fetchUserProfileWithId(userId: String) {
    val subscriptionFlag = AppStateUtils.getSubscriptionFlag(getLocalDataOf())
    val response = repository.getUserProfileById(userId, subscriptionFlag)

    getUserProfileOf().postValue(response.body!!)
}
