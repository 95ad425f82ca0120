/*
 * Sends the account-state request and reports its outcome through accountState, which the fragment
 * observes. The inner coroutine runs with the base class's exceptionHandler, so failures thrown by
 * the repository call go to that handler instead of the outer launch. Only a response with
 * meta.success true emits, and any emission counts as success.
 */
package com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.request.AccountFreezeRequest

class DeleteAccountFrozeViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * Holds the response body only after a successful state change; a failed response leaves it
     * unset, so observers see nothing.
     */
    private val _accountState = MutableLiveData<Any>()
    val accountState: LiveData<Any>
        get() = _accountState

    fun setAccountFroze(request: AccountFreezeRequest) {
        viewModelScope.launch {
            // Without an exception handler the request is not sent and a generic error is reported
            if (exceptionHandler != null) {
                viewModelScope.launch(exceptionHandler) {
                    val response = repository.setAccountState(request)
                    if (response.meta?.success == true) {
                        _accountState.value = response.body!!
                    }
                }
            } else {
                errorLiveData.value = BaseViewModel.createErrorData("Error")
            }
        }
    }
}
