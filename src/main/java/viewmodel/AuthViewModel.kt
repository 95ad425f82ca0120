package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.model.LoginModel
import app.model.TokenModel
import app.request.LoginRequest2
import app.request.SignupRequest
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.fragments.loginPassword.AuthRequestSendRequest
import com.welsatia.ui.fragments.loginPassword.LoginRequestSendRequestWithError2
import com.welsatia.ui.fragments.loginPassword.SignupRequestSendRequest
import kotlinx.coroutines.launch

/**
 * The email login's view model: the password screen's sign-in (a token, then the account behind
 * it) and sign-up; each request's body is the block beside LoginPasswordFragment.
 */
open class AuthViewModel(val userStore: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    /** The account that auth/me answers after a sign-in. */
    val authLiveData = MutableLiveData<LoginModel>()
    val loginLiveData = MutableLiveData<TokenModel>()
    val signupLiveData = MutableLiveData<LoginModel>()

    /** A new token: the password screen then asks for the account (authRequest). */
    fun authLiveData(): LiveData<TokenModel> = loginLiveData
    fun errorLiveData(): LiveData<ErrorDataModel> = errorEvent
    fun progressLiveData(): LiveData<Boolean> = loading

    fun authRequest() = send { AuthRequestSendRequest(this, this)() }
    fun loginRequest(request: LoginRequest2, context: Context?) =
        send { LoginRequestSendRequestWithError2(this, this, request, context)() }
    fun signupRequest(request: SignupRequest) = send { SignupRequestSendRequest(this, this, request)() }

    private fun send(block: suspend () -> Unit) {
        exceptionHandler?.let { viewModelScope.launch(it) { block() } }
            ?: run { errorEvent.value = createErrorData("Error") }
    }
}
