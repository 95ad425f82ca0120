/*
 * Sends survey feedback through MainRepo on viewModelScope and publishes the response's success
 * flag as a one-shot event for the dialog.
 */
package com.welsatia.ui.dialogs.survey

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.request.FeedbackRequest

class SurveyViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * Holds response.body?.success, which is null when the body is missing.
     */
    val feedbackResult = SingleLiveEvent<Boolean>()

    fun giveFeedbackRequest(request: FeedbackRequest) {
        // Without a requestContext no request is made, and only errorData is set.
        if (requestContext != null) {
            viewModelScope.launch(requestContext) {
                // Loading state stays on only while the request runs
                loading.value = true
                // If giveFeedback throws, finally still clears loading, and feedbackResult is left
                // unset.
                try {
                    val response = repository.giveFeedback(request)
                    feedbackResult.value = response.body?.success
                } finally {
                    loading.value = false
                }
            }
        } else {
            errorData.value = BaseViewModel.createError("Error")
        }
    }
}
