/*
 * Loads the auth response while the given view model shows loading, saves each non-null session
 * field locally, then posts the body to the nearby live data.
 */
package com.welsatia.ui.activities.main

import com.welsatia.core.base.BaseViewModel

suspend fun MainViewModel.fetchProfile(baseViewModel: BaseViewModel<*>) {
    // postValue is used so the flag can be set from a background coroutine.
    baseViewModel.isLoading.postValue(true)

    try {
        val response = repository.fetchAuth()

        // Persist the session fields returned with the profile
        response.body?.apply {
            this.uuid?.let {
                getLocalDataOf().saveUuid(it)
            }
            this.profile?.let {
                getLocalDataOf().saveProfile(it)
            }
            this.provider?.let {
                getLocalDataOf().saveProvider(it)
            }
            this.isLocked?.let {
                getLocalDataOf().saveIsLocked(it)
            }
            this.adCampaign?.let {
                getLocalDataOf().saveAdCampaign(it)
            }
        }

        // A null body skips the saves above and throws NullPointerException here, which propagates
        // after the finally block.
        getNearbyLiveDataOf().postValue(response.body!!)
    } finally {
        // Runs on failure too, so loading is cleared even when the fetch or the assertion throws.
        baseViewModel.isLoading.postValue(false)
    }
}
