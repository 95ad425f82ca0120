/*
 * Deletes a bank account by id through the repository, with the loading flag set while the call
 * runs.
 */
package com.welsatia.ui.fragments.addbankaccount

import com.welsatia.core.base.BaseViewModel
import viewmodel.AddBankAccountViewModel

suspend fun deleteBankAccountSendRequest(
    baseViewmodel: BaseViewModel<*>,
    addBankAccountViewModel: AddBankAccountViewModel,
    accountId: String
) {
    baseViewmodel.loadingDialog().value = true
    try {
        val response = addBankAccountViewModel.repository.deleteBankAccount(accountId)
        // A failed response publishes nothing, while a null metaData or success throws instead.
        if (response.metaData?.success!!) {
            addBankAccountViewModel.deleteBankAccountReqCompleted().value = response
        }
    } finally {
        baseViewmodel.loadingDialog().value = false
    }
}
