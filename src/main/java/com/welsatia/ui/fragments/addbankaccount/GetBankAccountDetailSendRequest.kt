/*
 * Fetches the details of one bank account by id and publishes the response to the view model when
 * the server reports success.
 */
package com.welsatia.ui.fragments.addbankaccount

import com.welsatia.core.base.BaseViewModel
import viewmodel.AddBankAccountViewModel

suspend fun getBankAccountDetailSendRequest(
    baseViewmodel: BaseViewModel<*>,
    addBankAccountViewModel: AddBankAccountViewModel,
    accountId: String
) {
    baseViewmodel.loadingDialog().value = true
    try {
        val response = addBankAccountViewModel.repository.getBankAccountDetail(accountId)
        if (response.metaData?.success!!) {
            addBankAccountViewModel.getBankAccountDetailReqCompleted().value = response
        }
    } finally {
        // Runs on success, failure or exception, so the loading dialog is not left open.
        baseViewmodel.loadingDialog().value = false
    }
}
