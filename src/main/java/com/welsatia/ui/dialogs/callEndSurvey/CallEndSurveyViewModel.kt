/*
 * Backs the end-of-call survey with three one-shot LiveData events: complaint options, the
 * complaint send result and a security report stream. Each request runs in viewModelScope on the
 * base class's requestContext. When that context is null, no request is made and a generic error
 * goes to errorLiveData. Fetching complaints shows no loading, while sending turns loading on
 * around the call.
 */
package com.welsatia.ui.dialogs.callEndSurvey

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ComplaintItemModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.SuccessModel
import app.request.SendComplaintRequest
import app.network.response.ActionSuccessResponse as SecurityReportResponse

class CallEndSurveyViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * MUTABLE LIVEDATA
     * */

    private val securityReportData: SingleLiveEvent<SecurityReportResponse> = SingleLiveEvent()
    val securityReport: SingleLiveEvent<SecurityReportResponse> get() = securityReportData

    private val complaintsData: SingleLiveEvent<List<ComplaintItemModel>> = SingleLiveEvent()
    val complaints: SingleLiveEvent<List<ComplaintItemModel>> get() = complaintsData

    private val sendComplaintData: SingleLiveEvent<SuccessModel> = SingleLiveEvent()
    val sendComplaintResult: SingleLiveEvent<SuccessModel> get() = sendComplaintData

    // Busca as opções de denúncia sem exibir carregamento
    fun getComplaints(type: String) {
        if (requestContext != null) {
            viewModelScope.launch(requestContext!!) {
                val response = repo.getComplaints(type)
                // A null body emits nothing, so the dialog shows no complaint cards.
                response.body?.let { complaintsData.value = it }
            }
        } else {
            errorLiveData.value = BaseViewModel.createError("Error")
        }
    }

    // Envia a denúncia exibindo carregamento enquanto a requisição está ativa
    fun sendComplaint(request: SendComplaintRequest) {
        if (requestContext != null) {
            viewModelScope.launch(requestContext!!) {
                loading.value = true
                try {
                    val response = repo.sendComplaint(request)
                    // Only the status of the response data is kept; null data emits nothing, so
                    // the dialog waits for its timer.
                    response.data?.let { sendComplaintData.value = SuccessModel(it.status) }
                } finally {
                    loading.value = false
                }
            }
        } else {
            errorLiveData.value = BaseViewModel.createError("Error")
        }
    }
}
