/*
 * Sends a new bank account through the repository, shows the loading flag during the call and
 * publishes only successful responses.
 */
package com.welsatia.ui.fragments.addbankaccount

import app.request.AddBankAccountRequest
import com.welsatia.core.base.BaseViewModel
import viewmodel.AddBankAccountViewModel

suspend fun addBankAccountSendRequest(
    baseViewmodel: BaseViewModel<*>,
    addBankAccountViewModel: AddBankAccountViewModel,
    request: AddBankAccountRequest
) {
    baseViewmodel.loadingDialog().value = true
    try {
        val response = addBankAccountViewModel.repository.addBankAccount(request)
        // A null metaData or success throws NullPointerException, and the finally block still
        // clears the loading flag before the exception propagates.
        if (response.metaData?.success!!) {
            addBankAccountViewModel.addBankAccountReqCompleted().value = response
        }
    } finally {
        baseViewmodel.loadingDialog().value = false
    }
}
