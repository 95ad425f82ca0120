/*
 * Loads a single story and sends actions on stories through MainRepo, each in its own
 * viewModelScope coroutine. Each result goes to a SingleLiveEvent, which is exposed again under
 * the names the dialog observes. A result is posted only when the response body is not null. Both
 * launches apply !! to exceptionHandler, so they throw if the base class leaves it null.
 */
package com.welsatia.ui.dialogs.onceStory

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.OneStoryModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.request.StoryActionRequest

class OnceStoryViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val actionStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val oneStory: SingleLiveEvent<OneStoryModel> = SingleLiveEvent()
    /** The two results under the names the dialog observes them by. */
    val actionStoryLiveData get() = actionStatus
    val oneStoryModelLiveData get() = oneStory

    /**
     * isLoading is reset in the finally block, so the loading state also clears when the
     * repository call throws.
     */
    fun getOneStory(id: String) {
        viewModelScope.launch(exceptionHandler!!) {
            isLoading.value = true
            try {
                val result = repository.getOneStory(id)
                result.body?.let {
                    oneStory.value = it
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Publishes only the success flag of the response body. This call does not touch isLoading.
     */
    fun setActionStory(storyId: String, action: StoryActionRequest) {
        viewModelScope.launch(exceptionHandler!!) {
            val result = repository.setActionStory(storyId, action)
            result.body?.let {
                actionStatus.value = it.success
            }
        }
    }
}
