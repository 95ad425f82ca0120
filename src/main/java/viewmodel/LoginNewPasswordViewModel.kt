package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.request.LoginRequest2
import app.request.ResetPasswordRequest
import app.session.PreferencesStore
import kotlinx.coroutines.launch

/**
 * The new-password screen's view model: resets the password (flagLiveData true), then signs in
 * with it as the password screen does (a token, then the account).
 */
class LoginNewPasswordViewModel(userStore: PreferencesStore) : AuthViewModel(userStore) {
    val flagLiveData = MutableLiveData<Boolean>()
    val tokenLiveData get() = loginLiveData
    val eventLiveData get() = authLiveData

    fun newPassword(request: ResetPasswordRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    if (repository.resetPassword(request).metaData?.success == true) flagLiveData.value = true
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }

    fun loginRequest(request: LoginRequest2) = loginRequest(request, null)
}
