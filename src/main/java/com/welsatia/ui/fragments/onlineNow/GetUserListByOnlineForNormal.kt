/*
 * Follows the same flow as the affiliate loader, but requests online normal users and posts them
 * to affiliateUsersSecond.
 */
package com.welsatia.ui.fragments.onlineNow

import com.welsatia.core.base.BaseViewModel
import callbacks.MainViewModel2

suspend fun BaseViewModel<*>.getUserListByOnlineForNormal(onlineNowStore: MainViewModel2,
                                                       page: Int?) {
    loading.postValue(true)
    try {
        val result = onlineNowStore.repository.getNormalUserByOnline(page = page)

        // Only publish the list when the server reports success
        if (result.metaData?.success == true) {
            // On success the body must be non-null, because the !! throws before anything is
            // posted.
            onlineNowStore.affiliateUsersSecond.postValue(result.body!!)
        }

    } finally {
        // Resets loading after every outcome, including a thrown exception.
        loading.postValue(false)
    }
}
