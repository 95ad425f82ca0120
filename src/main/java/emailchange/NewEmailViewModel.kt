package emailchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

/** The new email screen's view model: changes the account's address (emailChanged true). */
class NewEmailViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val emailChanged = MutableLiveData<Boolean>()
    val readyState get() = emailChanged

    fun changeEmail(request: VerifyEmailRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    if (repository.verifyEmailChange(request).metaData?.success == true) emailChanged.value = true
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }
}
