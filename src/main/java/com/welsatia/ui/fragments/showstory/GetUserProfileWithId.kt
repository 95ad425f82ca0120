/*
 * Fetches a user profile, passes the subscription flag as profileId, and posts the response body
 * to userProfileState.
 */
package com.welsatia.ui.fragments.showstory

import kotlinx.coroutines.CoroutineScope
import app.ui3.AppStateUtils
import viewmodel.main.MainViewModel2

suspend fun CoroutineScope.getUserProfileWithId(mainViewModel: MainViewModel2, userId: String) {
    mainViewModel.repository.getUserProfileById(
        id = userId,
        profileId = AppStateUtils.getSubscriptionFlag(mainViewModel.localData)
    ).let {
        // The !! throws when the body is missing, so nothing is posted in that case.
        mainViewModel.userProfileState.postValue(it.body!!)
    }
}
