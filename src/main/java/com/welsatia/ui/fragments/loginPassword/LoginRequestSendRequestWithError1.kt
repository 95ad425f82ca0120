/*
 * Posts a login request and, on success, saves the response body with saveToken and publishes it
 * to loginLiveData. On an HTTP error it parses the error body and shows either a wrong-password
 * alert or a generic internet alert. The loading flag is raised first and cleared in finally.
 */
package com.welsatia.ui.fragments.loginPassword

import android.content.Context
import app.ban.showAlert
import app.request.LoginRequest2
import viewmodel.AuthViewModel
import com.google.gson.reflect.TypeToken as TypeReference
import com.google.gson.Gson
import com.welsatia.R
import com.welsatia.core.base.BaseViewModel
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import retrofit2.HttpException

class LoginRequestSendRequestWithError1(
    private val baseViewModel: BaseViewModel<*>,
    private val viewModel: AuthViewModel,
    private val request: LoginRequest2, context:Context?
) {

    /**
     * This may be null, and every alert below is skipped when it is.
     */
    private val context = context

    suspend operator fun invoke() {
        baseViewModel.loading.postValue(true)
        try {
            val response = viewModel.repository.postLoginRequestToken(request)

            if (response.metaData?.success == true) {

                response.body?.let {
                    // The whole response body is passed to saveToken, not a field of it.
                    viewModel.userStore.saveToken(it)
                }
                viewModel.loginLiveData.postValue(response.body!!)

            }
        } catch (e: HttpException) {
            // Only HttpException is caught, so any other exception reaches the caller after
            // finally clears the loading flag.
            val errorBody = e.response()?.errorBody()?.string()
            // A body that is missing or fails to parse leaves this null, and then no alert is
            // shown.
            val errorResponse: ErrorDataModel? = try {
                Gson().fromJson(errorBody, object : TypeReference<ErrorDataModel>() {}.type)
            } catch (e: java.lang.Exception) {
                null
            }
            if (errorResponse != null) {

                // Any error code other than the WRONG_PASSWORD text falls through to the
                // internet-error alert.
                if (errorResponse.meta.errorCode == ErrorCodes.WRONG_PASSWORD.text) {
                    context?.let { context ->
                        context.showAlert(
                            context.getString(R.string.wrong_password_title),
                            context.getString(R.string.wrong_password_description)
                        )
                    }
                } else {
                    context?.let {
                        it.showAlert(
                            it.getString(R.string.internet_error_title),
                            it.getString(R.string.internet_error_description)
                        )
                    }
                }
            }
        } finally {
            baseViewModel.loading.postValue(false)
        }
    }
}
