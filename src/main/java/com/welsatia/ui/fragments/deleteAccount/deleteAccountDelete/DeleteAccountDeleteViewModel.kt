/*
 * Sends an account freeze-or-delete request through the repository and exposes the response data
 * as LiveData, which the deletion screen observes.
 */
package com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.core.base.createErrorModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.request.AccountFreezeRequest

class DeleteAccountDeleteViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    private val accountStateLiveData = MutableLiveData<Any>()

    fun stateLiveData(): LiveData<Any> = accountStateLiveData

    fun setAccountFrozeOrDelete(request: AccountFreezeRequest) {
        viewModelScope.launch {
            // Sends the request without showing a loading indicator
            if (exceptionHandler != null) {
                // The inner launch carries exceptionHandler, so a repository call that throws is
                // routed to it. Without a handler, no request is made and an error model is posted
                // instead.
                viewModelScope.launch(exceptionHandler) {
                    val response = repository.setAccountFrozeOrDelete(request)
                    if (response.meta?.success == true) {
                        // Only a response whose meta reports success emits; a failed response or a
                        // missing meta emits nothing.
                        accountStateLiveData.postValue(response.data!!)
                    }
                }
            } else {
                errorLiveData.postValue(createErrorModel("Error"))
            }
        }
    }
}
