/*
 * Sends a verification-create request from the phone-number view model. It builds a map of
 * device-describing headers and passes it with the request to the verification handler. The
 * handler's result is posted to the verification result live data, and the whole call is bracketed
 * by the loading flag.
 */
package com.welsatia.ui.fragments.phonenumber

import android.os.Build
import app.livedata.DeviceInfo.getScreenResolution as screenResolution
import viewmodel.phone.PhoneNumberViewModel
import app.request.VerificationCreateRequest
import java.util.Locale
import java.util.UUID

internal suspend fun PhoneNumberViewModel.sendCreateVerificationRequest(
    request: VerificationCreateRequest,
) {
    // The loading flag stays set while the request runs
    loading.postValue(true)
    try {

        val headersMap = HashMap<String, String>().apply {
            put("Authorization", "YOUR_AUTHORIZATION_KEY")
            put("device_country", Locale.getDefault().country)
            put("device_language", Locale.getDefault().toLanguageTag())
            put("device_name", Build.DEVICE)
            put("device_platform", "android")
            put("device_screen_resolution", screenResolution())
            put("device_version", Build.VERSION.RELEASE)
            // A new random UUID is generated on every call, so device_uuid differs between
            // requests from the same device.
            put("device_uuid", UUID.randomUUID().toString())
        }

        verificationRequestHandler.createRequest(headersMap, request).let {

            _verificationResult.postValue(it)
        }
    } finally {
        // The finally block clears loading even when createRequest throws, and the exception still
        // propagates to the launching coroutine.
        loading.postValue(false)
    }
}
