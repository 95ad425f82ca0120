/*
 * Fetches the verification status and, only when isIntegrationActive is true, posts the entry
 * named "android" to platformLiveData; loading is cleared in finally.
 */
package com.welsatia.ui.fragments.verification

import com.welsatia.core.base.BaseViewModel
import viewmodel.VerificationViewModel

suspend fun BaseViewModel<*>.getVerificationStatusSendRequest(verificationViewModel: VerificationViewModel) {
    loading.postValue(true)
    try {
        // When integration is inactive or null, nothing is posted.
        val response = verificationViewModel.requestHandler.getVerificationStatus()
        // Publishes the Android platform entry, or null when none is listed
        if (response.isIntegrationActive == true) verificationViewModel.platformLiveData.postValue(response.platforms.firstOrNull { it?.name == "android" })
    } finally {
        loading.postValue(false)
    }
}
