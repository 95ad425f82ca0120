/*
 * Fetches a profile by id, passing the subscription flag read from localData, and posts the body
 * to userProfile.
 */
package com.welsatia.ui.fragments.onlineNow

import app.ui3.AppStateUtils
import callbacks.MainViewModel2

suspend fun MainViewModel2.getUserProfileWithId(userId: String) {
    val result = repository.getUserProfileById(
        userId,
        AppStateUtils.getSubscriptionFlag(localData))
    userProfile.postValue(result.body!!)
}
