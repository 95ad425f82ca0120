package com.welsatia.ui.fragments.verification

import app.request.PhoneVerificationRequest
import app.request.VerificationCreateRequest
import com.welsatia.core.base.BaseViewModel
import viewmodel.VerificationViewModel

// The screen's three requests, each run by its block beside it on the view model's loading flag.

class GetVerificationStatusSend(private val base: BaseViewModel<*>, private val viewModel: VerificationViewModel) {
    suspend fun sendRequest() = base.getVerificationStatusSendRequest(viewModel)
}

class VerifyPhoneSend(
    private val base: BaseViewModel<*>,
    private val viewModel: VerificationViewModel,
    private val request: PhoneVerificationRequest
) {
    suspend fun sendRequest() = base.verifyPhoneSendRequest(viewModel, request)
}

class CreateVerificationRequestSend(
    private val base: BaseViewModel<*>,
    private val viewModel: VerificationViewModel,
    private val request: VerificationCreateRequest
) {
    suspend fun sendRequest() = base.createVerificationRequestSendRequest(viewModel, request)
}
