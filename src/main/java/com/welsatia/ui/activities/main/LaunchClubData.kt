/*
 * Starts fetchClubData in viewModelScope under the exception handler; without a handler nothing is
 * fetched and a generic error event is posted.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch

fun MainViewModel.launchClubData() {
    exceptionHandler?.let { exceptionHandler ->
        viewModelScope.launch(exceptionHandler) {
            fetchClubData()
        }
    } ?: kotlin.run {
        errorEvent.postValue(BaseViewModel.createErrorData("Error"))
    }
}
