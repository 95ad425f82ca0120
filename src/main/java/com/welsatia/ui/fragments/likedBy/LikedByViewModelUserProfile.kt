package com.welsatia.ui.fragments.likedBy

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.createErrorModel
import kotlinx.coroutines.launch
import app.ui3.AppStateUtils

fun LikedByViewModel.getUserProfileWithId(userId: String) {
    // Without a socket exception handler no request is sent and an error is reported instead.
    if (exceptionHandler != null) {
        viewModelScope.launch(exceptionHandler) {
            val response = repository.getUserProfileById(userId, AppStateUtils.getSubscriptionFlag(localData))
            // The !! throws when data is null; the exception goes to exceptionHandler and
            // userProfile keeps its value.
            userProfile.value = response.data!!
        }
    } else {
        errorData.value = createErrorModel("Error")
    }
}
