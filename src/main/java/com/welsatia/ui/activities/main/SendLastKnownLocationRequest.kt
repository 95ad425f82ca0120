/*
 * Posts the match condition through updateSexualOrientation with loading raised and caches any
 * returned body as the local match condition.
 */
package com.welsatia.ui.activities.main

import com.welsatia.core.base.BaseViewModel
import app.request.UpdateMatchConditionRequest

class SendLastKnownLocationRequest(
    private val viewModel: MainViewModel,
    private val baseViewModel: BaseViewModel<*>,
    private val request: UpdateMatchConditionRequest
) {
    suspend operator fun invoke() {
        // Loading is lowered in finally, so a thrown request cannot leave it on.
        baseViewModel.loading.value = true
        try {
            viewModel.repository.updateSexualOrientation(request).run {
                body?.let { viewModel.getLocalDataOf().setMatchCondition(it) }
            }
        } finally {
            baseViewModel.loading.value = false
        }
    }

}
