/*
 * Loads the history from the repository into _profiles while isLoading is true, or posts an error
 * when requestContext is null.
 */
package com.welsatia.ui.fragments.lastmeet

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch
import lastmeet.LastMeetViewModel

fun LastMeetViewModel.getHistory() {
    val context = requestContext
    if (context != null) {
        viewModelScope.launch(context) {
            isLoading.value = true
            try {
                val response = repository.getHistory()
                _profiles.value = response.body!!
            } finally {
                // Runs in finally, so the loading flag is cleared even when the request or the
                // body unwrap throws.
                this@getHistory.isLoading.value = false
            }
        }
    } else {
        errorData.value = BaseViewModel.createError("Error")
    }
}
