package com.welsatia.ui.activities.main

import com.welsatia.core.base.BaseViewModel

suspend fun MainViewModel.unreadNotificationsCountRequest(flow: BaseViewModel<*>) {

    // Loading is toggled on the passed view model, not on this one.
    flow.isLoading.value = true
    // Loading is turned off again even when the request fails
    try {
        val res = repository.getUnreadCounts()
        if (res.metaData?.success == true) {
            getAdCampaignOf().value = res.body!!
        }
    } finally {
        flow.isLoading.value = false
    }
}
