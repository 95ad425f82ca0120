/*
 * Backs the story report dialog: it loads complaint reasons of a given type and sends a chosen
 * complaint, publishing each result through its own live data. Both calls run in viewModelScope
 * under the base exceptionHandler and post an error event when that handler is absent.
 */
package com.welsatia.ui.dialogs.storyChoice

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ComplaintItemModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.SuccessModel
import app.request.SendComplaintRequest

class StoryReportChoiceViewModel : BaseViewModel<MainRepo>(MainRepo::class) {


    val complaintsLiveData = SingleLiveEvent<List<ComplaintItemModel>>()
    val sendComplaintLiveData = SingleLiveEvent<SuccessModel>()

    fun getComplaints(type: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                // A null body publishes nothing, so the dialog shows no reason rows.
                repository.getComplaintsWithType(type).body?.let { complaints ->
                    complaintsLiveData.value = complaints
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun sendComplaint(request: SendComplaintRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loadingLiveData.value = true
                // The loading indicator is cleared whether the request succeeds or fails.
                try {
                    // Only the response status is copied into a fresh SuccessModel; a null body
                    // leaves sendComplaintLiveData unchanged and the dialog stays open.
                    repository.sendComplaint(request).body?.let { success ->
                        sendComplaintLiveData.value = SuccessModel(success.status)
                    }
                } finally {
                    loadingLiveData.value = false
                }
            }
        } ?: run {
            errorEvent.value = createErrorData("Error")
        }
    }
}
