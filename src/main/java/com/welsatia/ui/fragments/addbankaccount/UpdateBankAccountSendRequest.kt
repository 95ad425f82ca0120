/*
 * Updates the bank account identified by accountId with the given request fields, wrapping the
 * repository call in the shared loading flag.
 */
package com.welsatia.ui.fragments.addbankaccount

import app.request.AddBankAccountRequest
import com.welsatia.core.base.BaseViewModel
import viewmodel.AddBankAccountViewModel

suspend fun updateBankAccountSendRequest(
    baseViewmodel: BaseViewModel<*>,
    addBankAccountViewModel: AddBankAccountViewModel,
    accountId: String,
    request: AddBankAccountRequest
) {
    baseViewmodel.loadingDialog().value = true
    try {
        val response = addBankAccountViewModel.repository.updateBankAccount(accountId, request)
        if (response.metaData?.success!!) {
            // Only a true success flag reaches observers, and a false one ends without output
            // apart from hiding the loading dialog.
            addBankAccountViewModel.updateBankAccountReqCompleted().value = response
        }
    } finally {
        baseViewmodel.loadingDialog().value = false
    }
}
