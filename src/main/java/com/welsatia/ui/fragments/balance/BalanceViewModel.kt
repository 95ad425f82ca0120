package com.welsatia.ui.fragments.balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.CurrentBalanceModel
import app.network.response.BalanceResponse
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/**
 * BalanceFragment's view model: the earning balance (eventsState) and, for affiliates, the current
 * balance with its login link (notifyState).
 */
class BalanceViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val eventsState = MutableLiveData<BalanceResponse?>()
    val notifyState = MutableLiveData<CurrentBalanceModel?>()

    fun earnBalance() {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) {
            isLoading.value = true
            try {
                eventsState.value = repository.earnBalance()
            } finally {
                isLoading.value = false
            }
        }
    }

    /** A response without a body posts nothing. */
    fun getCurrentBalance() {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) {
            repository.getCurrentBalance().body?.let { notifyState.value = it }
        }
    }
}
