/*
 * Launches the likes-count request in viewModelScope with exceptionHandler catching failures; with
 * no handler set, only an error event is posted.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch

fun MainViewModel.getLikesCount() {
    if (exceptionHandler != null) {
        viewModelScope.launch(exceptionHandler) {
            sendLikesCountRequest()
        }
    } else {
        errorEvent.value = BaseViewModel.createErrorData("Error")
    }
}
