package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.request.CheckCodeRequest
import app.request.SendEmailRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

/**
 * The forgotten-password code screen's view model: sends the reset code to the address and
 * reports (true) once the typed code is accepted.
 */
class LoginCheckEmailViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val result = MutableLiveData<Boolean>()

    fun sendCode(request: SendEmailRequest) = send { repository.sendEmail(request) }

    fun checkCode(request: CheckCodeRequest) = send {
        if (repository.checkCode(request).metaData?.success == true) result.value = true
    }

    private fun send(block: suspend () -> Unit) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    block()
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }
}
