/*
 * Loads pages of online users and single user profiles through the repository on viewModelScope,
 * and publishes each result as a one-shot event for the screen to observe. Both loaders need the
 * base class's exceptionHandler; when it is null they post an error event and launch nothing.
 */
package com.welsatia.ui.fragments.messages.onlineusers

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import app.ui3.AppStateUtils
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.OnlineUsersModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class OnlineUserViewModel(
    private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {

    val onlineUsers = SingleLiveEvent<List<OnlineUsersModel>>()
    val userProfile = SingleLiveEvent<UserProfileModel>()

    fun getOnlineUsers(page: Int) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    val response = repository.getOnlineUsers(page)
                    // Publishes only when metaData reports success as true, so a null metaData or
                    // a false flag emits no event.
                    if (response.metaData?.success == true) {
                        onlineUsers.value = response.body!!
                    }
                } finally {
                    // Runs in finally so the loading flag clears even when the request throws.
                    isLoading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun getUserProfileWithId(userId: String) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                val response = repository.getUserProfileById(
                    userId,
                    AppStateUtils.getSubscriptionFlag(localData)
                )
                userProfile.value = response.body!!
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }
}
