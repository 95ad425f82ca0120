/*
 * Fetches one page of stories from MainRepo and publishes the user model through a
 * SingleLiveEvent, setting the shared loading flag on and off around the call.
 */
package com.welsatia.ui.fragments.myStories

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent

class MyStoriesViewModel(
) : BaseViewModel<MainRepo>(MainRepo::class) {

    private val _storyUserLiveData = SingleLiveEvent<MyStoryUserModel>()
    val storyUserLiveData: SingleLiveEvent<MyStoryUserModel> get() = _storyUserLiveData

    fun loadMyStories(page: Int) {
        // Without an exception handler nothing is fetched, and an error event is posted instead.
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler!!) {
                loading.value = true
                try {
                    val response = repository.getMyStories(page)
                    // Only a successful response with a non-null user is posted; otherwise
                    // observers receive nothing.
                    if (response.metaData?.success == true) {
                        response.body?.user?.let {
                            _storyUserLiveData.value = it
                        }
                    }
                } finally {
                    // Runs in finally, so loading is cleared even when the call throws.
                    loading.value = false
                }
            }
        } else {
            errorEvent.value = createErrorData("Error")
        }
    }
}
