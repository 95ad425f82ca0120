/*
 * Sends the gender-preference update to the repository in the view model's scope and shows loading
 * while the request runs. On success it saves the returned condition to preferences and emits it
 * through matchCondition for the dialog to react to.
 */
package com.welsatia.ui.dialogs.videocall.genderselection

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.request.UpdateMatchConditionRequest
import app.session.PreferencesStore

class GenderSelectViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {
    val matchCondition = SingleLiveEvent<MatchConditionModel?>()
    fun updateSexualOrientation(updateMatchConditionRequest: UpdateMatchConditionRequest) {
        // Without an exception handler no request is made, and an error event is posted instead.
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.value = true
                // The loading flag is cleared even when the request fails
                try {
                    val result = repository.updateSexualOrientation(updateMatchConditionRequest)
                    // A missing metaData counts as failure, so nothing is saved or emitted and the
                    // dialog stays open.
                    if (result.metaData?.success == true) {
                        val body = result.body
                        // Saved before emitting, so the next time the dialog opens it preselects
                        // this value from the store.
                        localData.matchConditionModel = body
                        matchCondition.value = body
                    }
                } finally {
                    loading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }
}
