package verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

/** The email verification screen's view model: sends a code to the address (codeSent true). */
class EmailVerifyViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val codeSent = MutableLiveData<Boolean>()

    fun sendCode(request: VerifyEmailRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    if (repository.sendCode(request).metaData?.success == true) codeSent.value = true
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }
}
