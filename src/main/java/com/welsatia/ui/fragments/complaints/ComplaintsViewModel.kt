/*
 * Fetches one page of complaints and posts its body to a single-event LiveData only when the
 * response metadata reports success.
 */
package com.welsatia.ui.fragments.complaints

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ComplaintsItemModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent

class ComplaintsViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    val complaints = SingleLiveEvent<List<ComplaintsItemModel>>()

    fun getComplaints(page: Int) {
        // With no exception handler, no request is made and an error event is posted instead.
        if (exceptionHandler == null) {
            errorEvent.value = createErrorData("Error")
            return
        }

        viewModelScope.launch(exceptionHandler!!) {

            isLoading.value = true

            try {
                repository
                    .getComplaintsV2(page)
                    .takeIf { it.metaData?.success == true }
                    ?.let { complaints.value = it.body }
            } finally {
                // The loading flag is cleared here even when the request throws.
                isLoading.value = false
            }
        }
    }
}
