/*
 * Fetches one profile by id into _userProfile, or posts an error when requestContext is null.
 */
package com.welsatia.ui.fragments.lastmeet

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch
import lastmeet.LastMeetViewModel

fun LastMeetViewModel.getUserProfileWithId(userId: String) {
    val context = requestContext
    if (context != null) {
        viewModelScope.launch(context) {
            // Passes the locally stored subscription flag along with the id.
            val response = repository.getUserProfileById(userId, localData.getSubscriptionFlag())
            _userProfile.value = response.body!!
        }
    } else {
        errorData.value = BaseViewModel.createError("Error")
    }
}
