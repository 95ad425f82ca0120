/*
 * Sends a profile update that carries a pass code, and asks the server for a forgotten-password
 * action, each in viewModelScope under the base class's exceptionHandler. Both calls set isLoading
 * for the request and reset it in finally, so loading clears even when the repository throws and
 * the error goes on to the handler. When exceptionHandler is null, no request is made and
 * errorEvent gets an "Error" item instead. Results reach the screen through the two LiveData
 * fields.
 */
package com.welsatia.ui.activities.apppassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.response.ProfileResponse
import app.network.response.ActionSuccessResponse
import app.request.ProfileUpdateRequest
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class AppPasswordViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    val profileResult = MutableLiveData<ProfileModel>()
    val forgotPasswordResult = MutableLiveData<Boolean>()


    fun updatePassCode(updateProfileRequestBody: ProfileUpdateRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    // If the repository returns another response type, the cast throws; a missing
                    // body makes the !! below throw too, and either error reaches the handler
                    // after finally runs.
                    val response =
                        repository.updateProfileData(updateProfileRequestBody) as ProfileResponse
                    // The code the server now holds (none after a clear) is stored before the observer reads it.
                    localData.setPassCode(response.body!!.passCode)
                    // Set only after the pass code is stored, so an observer reading the store
                    // sees the value from this response.
                    this@AppPasswordViewModel.profileResult.value = response.body!!
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData(msg = "Error")
        }
    }

    fun forgotPassword() {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    val response = repository.forgotPassword() as ActionSuccessResponse
                    // Null when the body or its status is absent, so observers get null as well as
                    // true or false.
                    forgotPasswordResult.value = response.body?.status
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData(msg = "Error")
        }
    }

}
