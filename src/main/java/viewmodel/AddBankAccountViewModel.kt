package viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.network.response.BankAccountDetailResponse
import app.network.response.BodyResponse
import app.request.AddBankAccountRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.fragments.addbankaccount.addBankAccountSendRequest
import com.welsatia.ui.fragments.addbankaccount.deleteBankAccountSendRequest
import com.welsatia.ui.fragments.addbankaccount.getBankAccountDetailSendRequest
import com.welsatia.ui.fragments.addbankaccount.updateBankAccountSendRequest
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/**
 * AddBankAccountFragment's view model: each request runs through its send-request helper, which
 * posts a successful answer to the event the fragment observes (add and update both to submitEvent).
 */
@Suppress("UNCHECKED_CAST")
class AddBankAccountViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    // One-shot events: the view model is shared through the graph, and a later opening of the form must not
    // take an earlier answer (which would close it, or build its fields twice).
    val submitEvent = SingleLiveEvent<BodyResponse<Any>>()
    val detailEvent = SingleLiveEvent<BankAccountDetailResponse>()
    val deleteEvent = SingleLiveEvent<BodyResponse<Any>>()
    /** The form's own loader: View.VISIBLE while a request runs, View.GONE after. */
    val statusEvent: LiveData<Int> = loading.map { if (it) View.VISIBLE else View.GONE }

    fun addBankAccountReqCompleted() = submitEvent as MutableLiveData<Any?>
    fun updateBankAccountReqCompleted() = submitEvent as MutableLiveData<Any?>
    fun getBankAccountDetailReqCompleted() = detailEvent
    fun deleteBankAccountReqCompleted() = deleteEvent as MutableLiveData<Any?>

    private fun launchRequest(block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) { block() }
    }

    fun getBankAccountDetail(accountId: String) = launchRequest { getBankAccountDetailSendRequest(this, this, accountId) }

    fun addBankAccount(request: AddBankAccountRequest) = launchRequest { addBankAccountSendRequest(this, this, request) }

    fun updateBankAccount(accountId: String, request: AddBankAccountRequest) =
        launchRequest { updateBankAccountSendRequest(this, this, accountId, request) }

    fun deleteBankAccount(accountId: String) = launchRequest { deleteBankAccountSendRequest(this, this, accountId) }
}
