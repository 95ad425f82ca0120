/*
 * Fetches the current auth state from the repository and, when it reports success, saves each
 * returned user field to userStore and then publishes the body to authLiveData. A loading flag is
 * raised before the request and lowered when it ends.
 */
package com.welsatia.ui.fragments.loginPassword

import viewmodel.AuthViewModel
import com.welsatia.core.base.BaseViewModel

class AuthRequestSendRequest(
    private val baseViewModel: BaseViewModel<*>,
    private val viewModel: AuthViewModel
) {

    suspend operator fun invoke() {
        baseViewModel.loading.postValue(true)
        try {
            val response = viewModel.repository.fetchAuth()

            // A null metaData or a false success flag skips both saving and publishing, so only
            // the loading flag changes.
            if (response.metaData?.success == true) {
                // Each field is saved only when it is non-null, so a missing field makes no save
                // call for it.
                response.body?.let { loginResponse ->

                    loginResponse.uuid?.let { viewModel.userStore.saveUuid(it) }
                    loginResponse.profile?.let { viewModel.userStore.saveProfile(it) }
                    loginResponse.matchCondition?.let {
                        viewModel.userStore.saveMatchCondition(it)
                    }
                    loginResponse.token?.let { viewModel.userStore.saveToken(it) }
                    loginResponse.userType?.let { viewModel.userStore.saveUserType(it) }
                    loginResponse.provider?.let { viewModel.userStore.saveProvider(it) }
                    loginResponse.isLocked?.let { viewModel.userStore.saveIsLocked(it) }
                    loginResponse.adCampaign?.let { viewModel.userStore.saveAdCampaign(it) }

                }

                viewModel.authLiveData.postValue(response.body!!)

            }
        } finally {
            // This is in finally so the loading indicator is cleared on success, on an exception
            // or on coroutine cancellation.
            baseViewModel.loading.postValue(false)
        }
    }
}
