/*
 * Sends the read-receipt payment for one conversation and publishes the returned CreditModel
 * through paymentResult, setting isLoading around the request. When the base class supplies no
 * exceptionHandler, nothing is sent and an error model goes to errorLiveData instead.
 */
package com.welsatia.ui.dialogs.seethemessage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.CreditModel
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class SeeTheMessageViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val paymentResult = SingleLiveEvent<CreditModel>()

    fun sendPaymentForReadReceipt(conversationId: String) {
        val handler = exceptionHandler
        if (handler != null) {
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    val response = repository.paymentForReadReceipt(conversationId)
                    // A response without data leaves paymentResult unset, so the dialog stays
                    // open.
                    response.data?.let { paymentResult.value = it }
                } finally {
                    // The finally block clears loading even when the repository call throws.
                    isLoading.value = false
                }
            }
        } else {
            errorLiveData.value = errorModel("Error")
        }
    }
}
