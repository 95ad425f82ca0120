/*
 * Submits a credit purchase with loading raised and publishes the repository's whole response into
 * the nearby-users live data.
 */
package com.welsatia.ui.activities.main

import com.welsatia.core.base.BaseViewModel
import app.request.CreditRequest

class SetCreditPurchaseRequest(
    private val viewModel: MainViewModel,
    private val baseViewModel: BaseViewModel<*>,
    private val request: CreditRequest
) {
    suspend operator fun invoke() {
        baseViewModel.loading.value = true
        // Loading is reset in finally, so a thrown error still lowers it.
        try {
            viewModel.repository.setCreditPurchase(request).run {
                viewModel.getNearbyUsersOf().value = this
            }
        }finally {
            baseViewModel.loading.value = false
        }
    }
}
