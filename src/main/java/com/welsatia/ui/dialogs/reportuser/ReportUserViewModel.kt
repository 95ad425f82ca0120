/*
 * Fetches complaint reasons for a type and submits complaints through MainRepo, publishing each
 * result on a SingleLiveEvent that ReportUserDialog observes. A response with a null body
 * publishes nothing, so the dialog gets no update.
 */
package com.welsatia.ui.dialogs.reportuser

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ComplaintItemModel
import com.welsatia.data.repository.MainRepo
import app.livedata.SingleLiveEvent
import app.model.SuccessModel
import app.request.SendComplaintRequest

class ReportUserViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    private val complaintsLiveData = SingleLiveEvent<List<ComplaintItemModel>>()
    val complaints get() = complaintsLiveData

    private val sendComplaintLiveData = SingleLiveEvent<SuccessModel>()
    val sendComplaintResult get() = sendComplaintLiveData

    fun getComplaints(type: String) {
        sendRequestWithoutLoading {
            val data = repository.getComplaintsWithType(type).body
            data?.let {
                complaintsLiveData.value = it
            }
        }
    }

    fun sendComplaint(request: SendComplaintRequest) {
        sendRequest {
            val data = repository.sendComplaint(request).body
            data?.let {
                // Only the response's status is carried into the SuccessModel.
                sendComplaintLiveData.value = SuccessModel(it.status)
            }
        }
    }
}
