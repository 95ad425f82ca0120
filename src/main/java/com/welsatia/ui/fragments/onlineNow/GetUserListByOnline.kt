/*
 * Fetches one page of online affiliate users and posts it to affiliateUsers, with the caller's
 * loading flag raised for the duration of the request.
 */
package com.welsatia.ui.fragments.onlineNow

import com.welsatia.core.base.BaseViewModel
import callbacks.MainViewModel2

suspend fun BaseViewModel<*>.getUserListByOnline(onlineNowStore: MainViewModel2, page: Int?) {
    loading.postValue(true)
    try {
        val result = onlineNowStore.repository.getAffiliateUserByOnline(currentPage = page)

        // Only publish the list when the server reports success
        if (result.metaData?.success == true) {
            onlineNowStore.affiliateUsers.postValue(result.body!!)
        }

    } finally {
        // Runs even if the request throws, so loading is cleared while the exception still
        // propagates.
        loading.postValue(false)
    }
}
