/*
 * Runs login-related network calls on viewModelScope and copies the returned account fields into
 * the injected PreferencesStore and into KotPrefShared. Each call sets isLoading to true before
 * its request and resets it in a finally block, so the flag clears even when the request throws
 * and the exception reaches exceptionHandler. When exceptionHandler is null, nothing is launched
 * and errorEvent receives an error instead. Results reach observers through loginData and
 * profileData.
 */
package com.welsatia.ui.fragments.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.network.request.FcmTokenRequest
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.model.LoginModel
import app.request.LoginRequest
import app.session.PreferencesStore

class LoginViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(repoType = MainRepo::class) {

    private val _loginData = MutableLiveData<LoginModel>()
    /**
     * Emits the body of a login response whose metadata reports success.
     */
    val loginData: MutableLiveData<LoginModel> get() = _loginData

    private val _profileData = MutableLiveData<LoginModel>()
    /**
     * Emits the body returned by fetchAuth in loadProfileData.
     */
    val profileData: MutableLiveData<LoginModel> get() = _profileData

    /*Send FCM token*/
    fun sendFcmToken(fcmToken: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                isLoading.value = true
                try {
                    val fcmTokenRequest = FcmTokenRequest(fcmToken)
                    repository.postFcmToken(fcmTokenRequest)
                    // This line runs only if postFcmToken returns without throwing, so the sent
                    // flag stays unset when the request fails.
                    KotPrefShared.markFcmTokenIsSendBeforeLogin()
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }

    /*Login Request*/
    fun loginRequest(loginRequest: LoginRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    repository.postLoginRequest(loginRequest).apply {
                        // Only a response whose metadata reports success == true is stored; a null
                        // metaData or a false flag leaves storage and loginData untouched.
                        if (metaData?.success == true) {
                            body?.let { auth ->
                                // Save user data
                                auth.uuid?.let { localData.userId = it }
                                auth.profile?.let {
                                    localData.profileData = it
                                    // Takes only the first photo's medium URL; a missing URL is
                                    // stored as an empty string.
                                    KotPrefShared.userPhotoUrl = it.photos?.getOrNull(0)?.urls?.medium?.url?.toString().orEmpty()
                                }
                                // As with uuid and profile, each assignment runs only for a
                                // non-null field, so an absent field keeps the value stored
                                // earlier.
                                auth.matchCondition?.let { localData.matchConditionModel = it }
                                auth.token?.let { localData.tokenData = it }
                                auth.userType?.let { localData.userType = it }
                                auth.isLocked?.let { localData.isUserLocked = it }
                                auth.provider?.let { localData.userProvider = it }
                                auth.adCampaign?.let { localData.adCampaign = it }
                            }

                            // Update the _loginData LiveData with the new data
                            _loginData.value = body!!
                        }
                    }
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }

    /*Get Login Data*/
    fun loadProfileData() {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    // Unlike loginRequest, this makes no metaData success check; the body's fields
                    // are stored whenever the body is present.
                    repository.fetchAuth().apply {
                        body?.let { login ->
                            login.uuid?.let { localData.userId = it }
                            login.profile?.let { localData.profileData = it }
                            login.matchCondition?.let { localData.matchConditionModel = it }
                            login.token?.let { localData.tokenData = it }
                            login.userType?.let { localData.userType = it }
                            login.provider?.let { localData.userProvider = it }
                            login.isLocked?.let { localData.isUserLocked = it }
                            login.adCampaign?.let { localData.adCampaign = it }
                        }
                        // This assignment sits outside the null checks, so a null body or a null
                        // pasCode sets the stored passCode to null.
                        localData.passCode = body?.pasCode
                        // body!! throws NullPointerException when the body is null; inside
                        // launch(handler) that goes to exceptionHandler after the finally block
                        // has reset isLoading.
                        _profileData.value = body!!
                    }
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }
}
