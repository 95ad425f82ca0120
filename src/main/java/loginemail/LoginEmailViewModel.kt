package loginemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.request.IsEmailUsedRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

/** The email screen's view model: whether an account already uses the typed address. */
class LoginEmailViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    private val emailUsed = MutableLiveData<Boolean?>()

    fun emailCheckResult(): LiveData<Boolean?> = emailUsed

    fun checkEmailIsUsed(request: IsEmailUsedRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    val response = repository.postIsEmailIsUsed(request)
                    if (response.metaData?.success == true) emailUsed.value = response.body?.isUsedEmail
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }
}
