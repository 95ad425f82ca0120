/*
 * Runs the three network calls behind the code screen and publishes their results through
 * read-only LiveData that the fragment observes. createVerificationRequest goes to the
 * verification service with a set of device headers, resolveOtp also goes to that service, and
 * verifyPhone goes through MainRepo. Each call launches in viewModelScope with the base class's
 * coroutineExceptionHandler. Each one sets loadingLiveData to true before its work and back to
 * false afterwards. If no handler is set, nothing is launched and an error is posted instead.
 */
package com.welsatia.ui.fragments.enterotp

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.data.network.VerificationService as ApiService
import app.livedata.DeviceInfo.getScreenResolution
import app.model.StatusModel
import app.model.VerificationCreateModel
import app.request.OtpRequest
import app.request.PhoneVerificationRequest
import app.request.VerificationCreateRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

class OtpViewModel(
    private val mainRepo: MainRepo,
    val apiService: ApiService
) : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * Each result has a private mutable holder and a public read-only view, so only this class can
     * post values.
     */
    private val _stateLiveData = MutableLiveData<Boolean>()
    val stateLiveData: LiveData<Boolean> get() = _stateLiveData

    private val _verificationTypeLiveData = MutableLiveData<VerificationCreateModel>()
    val verificationTypeLiveData: LiveData<VerificationCreateModel> get() = _verificationTypeLiveData

    private val _progressLiveData = MutableLiveData<StatusModel>()
    val progressLiveData: LiveData<StatusModel> get() = _progressLiveData

    fun createVerificationRequest(request: VerificationCreateRequest) {
        // Without an exception handler, the request is never launched.
        if (coroutineExceptionHandler != null) {
            viewModelScope.launch(coroutineExceptionHandler!!) {
                // postValue is used so the update is queued onto the main thread. The matching
                // false is posted in finally, so loading ends even when the call throws.
                loadingLiveData.postValue(true)
                try {
                    // Device description sent along with the verification request
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "YOUR_AUTHORIZATION_TOKEN"
                    headers["device_country"] = Locale.getDefault().country
                    headers["device_language"] = Locale.getDefault().toLanguageTag()
                    headers["device_name"] = Build.DEVICE
                    headers["device_platform"] = "android"
                    headers["device_screen_resolution"] = getScreenResolution()
                    headers["device_version"] = Build.VERSION.RELEASE
                    // A fresh random UUID is generated on every call, so each request carries a
                    // different device_uuid.
                    headers["device_uuid"] = UUID.randomUUID().toString()
                    val response = apiService.createRequest(headers, request)
                    // VerificationTypeObserver in the fragment receives this answer.
                    _verificationTypeLiveData.postValue(response)
                } finally {
                    loadingLiveData.postValue(false)
                }
            }
        } else {
            errorLiveData.postValue(BaseViewModel.createError("Error"))
        }
    }

    fun verifyPhone(request: PhoneVerificationRequest) {
        if (coroutineExceptionHandler != null) {
            viewModelScope.launch(coroutineExceptionHandler!!) {
                loadingLiveData.postValue(true)
                try {
                    val response = mainRepo.verifyPhone(request)
                    // A null body throws here. The finally block still clears loading, and the
                    // exception then goes to the coroutine's exception handler.
                    _progressLiveData.postValue(response.body!!)
                } finally {
                    loadingLiveData.postValue(false)
                }
            }
        } else {
            errorLiveData.postValue(BaseViewModel.createError("Error"))
        }
    }

    fun resolveOtp(otpRequest: OtpRequest) {
        if (coroutineExceptionHandler != null) {
            viewModelScope.launch(coroutineExceptionHandler!!) {
                loadingLiveData.postValue(true)
                try {
                    val response = apiService.resolveOtp(otpRequest)
                    // The response and its isVerified flag must both be non-null, or this throws
                    // and is handled like any other failure in the coroutine.
                    _stateLiveData.postValue(response!!.isVerified!!)
                } finally {
                    loadingLiveData.postValue(false)
                }
            }
        } else {
            errorLiveData.postValue(BaseViewModel.createError("Error"))
        }
    }
}
