/*
 * Posts a signup request and, when the response reports success, saves each non-null user field
 * from the body and publishes the body to signupLiveData. The loading flag is raised around the
 * call.
 */
package com.welsatia.ui.fragments.loginPassword

import app.request.SignupRequest
import viewmodel.AuthViewModel
import com.welsatia.core.base.BaseViewModel

class SignupRequestSendRequest(
    private val baseViewModel: BaseViewModel<*>,
    private val viewModel: AuthViewModel,
    private val request: SignupRequest
) {

    suspend operator fun invoke() {
        baseViewModel.loading.postValue(true)
        try {
            val response = viewModel.repository.postSignupRequest(request)

            if (response.metaData?.success == true) {
                // This saves the same fields as the auth flow except adCampaign, and a null field
                // makes no save call.
                response.body?.let { loginResponse ->

                    loginResponse.uuid?.let { viewModel.userStore.saveUuid(it) }
                    loginResponse.profile?.let { viewModel.userStore.saveProfile(it) }
                    loginResponse.matchCondition?.let {
                        viewModel.userStore.saveMatchCondition(it)
                    }
                    loginResponse.token?.let { viewModel.userStore.saveToken(it) }
                    loginResponse.userType?.let { viewModel.userStore.saveUserType(it) }
                    loginResponse.isLocked?.let { viewModel.userStore.saveIsLocked(it) }
                    loginResponse.provider?.let { viewModel.userStore.saveProvider(it) }

                }

                viewModel.signupLiveData.postValue(response.body!!)
            }
        } finally {
            // Nothing is caught here, so this finally block is what clears the loading flag when
            // the request throws.
            baseViewModel.loading.postValue(false)
        }
    }
}
