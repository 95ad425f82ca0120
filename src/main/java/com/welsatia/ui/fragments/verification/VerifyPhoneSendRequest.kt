/*
 * Sends a phone verification request through mainRepo and posts the response body to
 * phoneVerificationLiveData, raising and then clearing loading.
 */
package com.welsatia.ui.fragments.verification

import app.request.PhoneVerificationRequest
import com.welsatia.core.base.BaseViewModel
import viewmodel.VerificationViewModel

suspend fun BaseViewModel<*>.verifyPhoneSendRequest(
    verificationViewModel: VerificationViewModel,
    phoneVerificationRequest: PhoneVerificationRequest
) {
    loading.postValue(true)
    try {
        val response = verificationViewModel.mainRepo.postVerifyPhoneRequest(
            phoneVerificationRequest = phoneVerificationRequest
        )
        // A null body makes !! throw a NullPointerException; finally still clears loading.
        verificationViewModel.phoneVerificationLiveData.postValue(response.body!!)
    } finally {
        loading.postValue(false)
    }
}
