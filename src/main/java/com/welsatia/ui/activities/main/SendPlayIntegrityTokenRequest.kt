/*
 * Sends the Play Integrity request and, once the call returns, marks it sent in local data without
 * checking the reply.
 */
package com.welsatia.ui.activities.main

import app.request.PlayIntegrityRequest

class SendPlayIntegrityTokenRequest(
    private val viewModel: MainViewModel,
    private val request: PlayIntegrityRequest
) {
    suspend operator fun invoke() {
        viewModel.repository.sendPlayIntegrity(request).run {
            viewModel.getLocalDataOf().markPlayIntegritySent()
        }
    }
}
