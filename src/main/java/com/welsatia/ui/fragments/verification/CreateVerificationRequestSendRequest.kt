/*
 * Builds request headers from the device's locale, build info and screen resolution, sends the
 * create request through the view model's request handler, and posts the handler's result to
 * verificationLiveData. The shared loading flag is raised before any work and cleared afterwards.
 */
package com.welsatia.ui.fragments.verification

import android.os.Build
import app.livedata.DeviceInfo
import app.request.VerificationCreateRequest
import com.welsatia.core.base.BaseViewModel
import java.util.Locale
import java.util.UUID
import viewmodel.VerificationViewModel

suspend fun BaseViewModel<*>.createVerificationRequestSendRequest(
    verificationViewModel: VerificationViewModel,
    verificationCreateRequest: VerificationCreateRequest
) {
    loading.postValue(true)
    try {

        // device_uuid comes from UUID.randomUUID() on every call, so two requests from the same
        // device carry different values.
        val headers = hashMapOf(
            "Authorization" to "YOUR_AUTHORIZATION_KEY",
            "device_country" to Locale.getDefault().country,
            "device_language" to Locale.getDefault().toLanguageTag(),
            "device_name" to Build.DEVICE,
            "device_platform" to "android",
            "device_screen_resolution" to DeviceInfo.getScreenResolution(),
            "device_version" to Build.VERSION.RELEASE,
            "device_uuid" to UUID.randomUUID().toString(),
        )

        verificationViewModel.verificationLiveData.postValue(
            verificationViewModel.requestHandler.createRequest(
                map = headers,
                request = verificationCreateRequest
            )
        )
    } finally {
        // Runs in finally, so loading is cleared even when createRequest throws; the exception
        // still reaches the caller.
        loading.postValue(false)
    }
}
