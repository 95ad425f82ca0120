/*
 * Starts the config request in viewModelScope with exceptionHandler catching failures; without a
 * handler it sends nothing and posts an error event.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch

fun MainViewModel.getConfiguration() {
    if (exceptionHandler != null) {
        viewModelScope.launch(exceptionHandler) {
            sendConfigRequest()
        }
    } else {
        errorEvent.value = BaseViewModel.createErrorData("Error")
    }
}
