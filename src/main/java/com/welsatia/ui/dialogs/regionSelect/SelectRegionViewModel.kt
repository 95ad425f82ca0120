/*
 * Sends a match-condition update through the repository and reports the saved result. On success
 * the returned model is cached in the preferences store and posted on a single-shot live event
 * that the region dialog observes. The shared loading flag is raised for the duration of the
 * request. Without an exception handler no request is made and an error event is posted instead.
 */
package com.welsatia.ui.dialogs.regionSelect

import app.session.PreferencesStore
import app.livedata.SingleLiveEvent
import app.request.UpdateMatchConditionRequest

import androidx.lifecycle.viewModelScope

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.repository.MainRepo

import kotlinx.coroutines.launch

class SelectRegionViewModel (
    private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(
    MainRepo::class
) {

    private val matchConditionLiveData: SingleLiveEvent<MatchConditionModel> = SingleLiveEvent()
    fun getMatchCondition(): SingleLiveEvent<MatchConditionModel> {
        return matchConditionLiveData
    }

    fun updateSexualOrientation(updateMatchConditionRequest: UpdateMatchConditionRequest) {
        viewModelScope.launch {
            // When the handler is set, any exception from the request goes to it rather than
            // escaping the coroutine.
            if (exceptionHandler != null) {
                viewModelScope.launch(exceptionHandler) {
                    loading.postValue(true)
                    // The loading flag is cleared whether the request succeeds or throws.
                    try {
                        val response = repository.updateSexualOrientation(updateMatchConditionRequest)
                        // A reply with no meta, or with success false, leaves both the cache and
                        // the event untouched, so the dialog stays open.
                        if (response.meta?.success == true) {
                            val matchCondition = response.data
                            // The cache is written before the event is posted, so the stored
                            // country that SelectRegionDialog reads for preselection matches what
                            // was saved.
                            localData.matchConditionModel = matchCondition
                            matchConditionLiveData.postValue(matchCondition)
                        }
                    } finally {
                        loading.postValue(false)
                    }
                }
            } else {
                errorEvent.postValue(
                    BaseViewModel.createErrorData("Error")
                )
            }
        }
    }
}
