/*
 * Fetches affiliate users for a credit value and posts them to the view model, raising the
 * receiver's loading flag around the request.
 */
package com.welsatia.ui.fragments.bestCredit

import com.welsatia.core.base.BaseViewModel
import app.affiliate.AffiliateCreditViewModel as BestCreditViewModel

suspend fun BaseViewModel<*>.getUserListByCreditRequest(
    viewModel: BestCreditViewModel,
    credit: Int
) {
    loading.postValue(true)
    try {
        val response = viewModel.repository.getAffiliateUserByCredit(credit)
        // A null metaData counts as failure, so nothing is posted; on success the body must be
        // non-null or the call throws.
        if (response.metaData?.success == true)
            viewModel.affiliateUsers.postValue(response.body!!)
    } finally {
        // loading is cleared on every path, also when the request fails
        loading.postValue(false)
    }
}
