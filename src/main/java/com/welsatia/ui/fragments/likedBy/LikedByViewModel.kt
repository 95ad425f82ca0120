/*
 * Fetches one page of likes for a story from the repository and hands the list to observers as a
 * one-shot event, raising the shared loading flag for the duration of the request.
 */
package com.welsatia.ui.fragments.likedBy

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MyStoryLikesModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

class LikedByViewModel(val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {
    val storyLikes = SingleLiveEvent<MutableList<MyStoryLikesModel>>()
    val userProfile = SingleLiveEvent<UserProfileModel>()

    fun loadLikes(page: Int, storyId: String) {
        // Without an exception handler no request starts, and an error event is posted instead.
        exceptionHandler?.let { exceptionHandler ->
            viewModelScope.launch(exceptionHandler) {
                loading.value = true
                try {
                    val userData = repository.getMyStoryLikes(storyId, page = page)
                    // A null or false success flag, or a null body, leaves storyLikes unposted.
                    if (userData.metaData?.success == true) {
                        userData.body?.let {
                            storyLikes.value = userData.body!!.toMutableList()
                        }
                    }

                } finally {
                    // Runs even when the request throws, so the loading flag is cleared either
                    // way.
                    loading.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }

    }
}
