/*
 * Starts fetchClubSubscription in viewModelScope under the exception handler; if the handler is
 * null, nothing is fetched and a generic error event is posted.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch

fun MainViewModel.launchClubSubscription() {
    exceptionHandler?.let { exceptionHandler ->
        viewModelScope.launch(exceptionHandler) {
            fetchClubSubscription()
        }
    } ?: kotlin.run {
        errorEvent.postValue(BaseViewModel.createErrorData("Error"))
    }
}
