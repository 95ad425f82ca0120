/*
 * Fetches payment methods per country from MainRepo and publishes successful responses for the
 * fragment to observe.
 */
package com.welsatia.ui.fragments.paymentmethods

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.network.response.PaymentMethodsResponse

class PaymentMethodsViewModel : BaseViewModel<MainRepo> (MainRepo::class) {

    private val paymentMethodsState = SingleLiveEvent<PaymentMethodsResponse>()

    fun getPaymentMethods(countryCode: String) {
        // With no exceptionHandler nothing is fetched, and an error event is raised instead.
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.value = true
                try {
                    val response = repository.getPaymentMethods(countryCode)
                    // Only successful responses are published. A null metaData throws here and
                    // reaches exceptionHandler, and the finally block still clears loading.
                    if (response.metaData?.success!!) {
                        paymentMethodsState.value = response
                    }
                } finally {
                    loading.value = false
                }
            }
        } else errorEvent.value = createErrorData("Error")
    }
    fun getPaymentMethodsLiveData(): SingleLiveEvent<PaymentMethodsResponse> = paymentMethodsState
}
