/*
 * Loads the earnings screen's balance, bank accounts and transactions, and sends payment requests,
 * through MainRepo, publishing each result on its own event. Every request method follows one
 * pattern: it launches in viewModelScope with exceptionHandler as the coroutine context, raises
 * loading, calls the repository, publishes the result and lowers loading in finally. When
 * exceptionHandler is null, nothing is launched and an error event is raised instead. Socket state
 * is read through the injected SocketManager.
 */
package com.welsatia.ui.fragments.earning

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.network.response.BalanceResponse
import app.network.response.BankAccountListResponse
import app.network.response.MetaDataResponse as BaseResponse
import app.network.response.TransactionListResponse
import app.request.RequestPaymentRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager

class EarningViewModel(private val socketManager: SocketManager) :
    BaseViewModel<MainRepo>(
        MainRepo::class
    ) {
    fun disconnectSocket() {
        socketManager.reconnectIfInactive()
    }

    /**
     * Private backing events, which callers reach through the getters below or the aliases at the
     * end of the class.
     */
    private val balanceData = SingleLiveEvent<BalanceResponse>()
    private val secondaryListData = SingleLiveEvent<TransactionListResponse>()
    private val bankAccountsData = SingleLiveEvent<BankAccountListResponse>()
    /**
     * Holds true for a successful payment request and false for a response whose success flag is
     * false; a call that throws sets neither value.
     */
    private val paymentData = SingleLiveEvent<Boolean>()

    fun earnBalance() {
        exceptionHandler?.let {
            viewModelScope.launch(
                context = it,
                block = {
                    loading.value = true
                    try {
                        // loading is raised before this call and cleared in finally, so it returns
                        // to false even when the call or the !! check throws.
                        val response: BalanceResponse? = repository.earnBalance()
                        // A failed response leaves balanceData unchanged, so observers of this
                        // event only ever receive successful balances.
                        if (response?.metaData?.success!!) {
                            balanceData.value = response
                        }
                    } finally {
                        loading.value = false
                    }
                })
        } ?: run {
            // With no exception handler, no request runs, and observers of errorEvent receive a
            // generic message instead.
            errorEvent.value = createErrorData(
                msg = "Error"
            )
        }
    }

    fun getBalanceLiveData(): SingleLiveEvent<BalanceResponse> {
        return balanceData
    }

    fun getBankAccountsLiveData(): SingleLiveEvent<BankAccountListResponse> {
        return bankAccountsData
    }

    fun getPaymentLiveData(): SingleLiveEvent<Boolean> {
        return paymentData
    }

    fun getSecondaryLiveData(): SingleLiveEvent<TransactionListResponse> {
        return secondaryListData
    }

    fun requestPayment(requestPaymentRequest: RequestPaymentRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(
                context = it,
                block = {
                    loading.value = true
                    try {
                        val response: BaseResponse? = repository.requestPayment(
                            requestPaymentRequest
                        )
                        // Unlike the loaders, this method still publishes a failed response, as
                        // false, so the screen can tell success from failure.
                        if (response?.metaData?.success!!) {
                            paymentData.value = true
                        } else {
                            paymentData.value = false
                        }
                    } finally {
                        loading.value = false
                    }
                })
        } ?: run {
            errorEvent.value = createErrorData(
                msg = "Error"
            )
        }
    }

    fun isSocketConnected(): Boolean {
        return socketManager.isConnected()
    }

    fun bankAccounts() {
        exceptionHandler?.let {
            viewModelScope.launch(
                context = it,
                block = {
                    loading.value = true
                    try {
                        val response: BankAccountListResponse? = repository.bankAccounts()
                        if (response?.metaData?.success!!) {
                            bankAccountsData.value = response
                        }
                    } finally {
                        loading.value = false
                    }
                })
        } ?: run {
            errorEvent.value = createErrorData(
                msg = "Error"
            )
        }
    }

    fun fetchTransactions() {
        exceptionHandler?.let {
            viewModelScope.launch(
                context = it,
                block = {
                    loading.value = true
                    try {
                        val response: TransactionListResponse? = repository.transactions()
                        if (response?.metaData?.success!!) {
                            // Transactions go to secondaryListData, whose TransactionListResponse
                            // type matches what EarningTransactionsHandler accepts.
                            secondaryListData.value = response
                        }
                    } finally {
                        loading.value = false
                    }
                })
        } ?: run {
            errorEvent.value = createErrorData(
                msg = "Error"
            )
        }
    }

    /**
     * The events under the names the earnings screen observes them by, each matching its
     * observer's type: the balance, the bank account list, the payment request's result (the
     * confirmation) and the below-limit request's result (the reward list).
     */
    @get:JvmName("balanceEvent") val balanceLiveData get() = balanceData
    val transactionsLiveData get() = bankAccountsData
    @get:JvmName("bankAccountsEvent") val bankAccountsLiveData get() = paymentData
    /**
     * This is a separate event from paymentData: requestPayment never writes it, and in this class
     * only requestPaymentNow does.
     */
    @get:JvmName("paymentEvent") val paymentLiveData = SingleLiveEvent<Boolean>()

    /** The below-limit request after the limit warning: no payment is sent, the screen goes on to the reward list. */
    fun requestPaymentNow(amount: String) {
        // Posts true immediately, with no repository call and no change to loading.
        paymentLiveData.value = true
    }
}
