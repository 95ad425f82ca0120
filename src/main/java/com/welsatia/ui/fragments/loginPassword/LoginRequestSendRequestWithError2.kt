/*
 * Runs the same login request flow and, on success, saves the response body as the token and
 * publishes it to loginLiveData. HTTP errors are parsed into an ErrorDataModel to choose a
 * wrong-password or internet-error alert. Any other exception except cancellation shows the
 * internet-error alert. The loading flag is raised before the call and cleared in finally.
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

class LoginRequestSendRequestWithError2(
    private val baseViewModel: BaseViewModel<*>,
    private val viewModel: AuthViewModel,
    private val request: LoginRequest2, context: Context?
) {

    /**
     * This is nullable, and alerts are shown only when a context was supplied.
     */
    private val context = context

    suspend operator fun invoke() {
        baseViewModel.loading.postValue(true)
        try {
            val response = viewModel.repository.postLoginRequestToken(request)

            if (response.metaData?.success == true) {

                response.body?.let {
                    viewModel.userStore.saveToken(it)
                }
                viewModel.loginLiveData.postValue(response.body!!)

            }
        }catch (e: HttpException){
            // This handler must stay ahead of the general Exception handler because HttpException
            // is itself an Exception.
            val errorBody = e.response()?.errorBody()?.string()
            val errorResponse: ErrorDataModel? = try {
                Gson().fromJson(errorBody, object : TypeReference<ErrorDataModel>() {}.type)
            } catch (e: java.lang.Exception) {
                null
            }
            // When the error body is missing or unparseable this is null and no alert appears. The
            // general handler below does not run for it.
            if (errorResponse != null) {

                if (errorResponse.meta.errorCode == ErrorCodes.WRONG_PASSWORD.text) {
                    context?.let { context ->
                        context.showAlert(
                            context.getString(R.string.wrong_password_title),
                            context.getString(R.string.wrong_password_description)
                        )
                    }
                } else {
                    context?.let { context ->
                        context.showAlert(
                            context.getString(R.string.internet_error_title),
                            context.getString(R.string.internet_error_description)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the coroutine stop normally instead of showing an
            // alert. The kotlinx CancellationException is this same JDK type.
            if (e is java.util.concurrent.CancellationException) throw e
            // Other failures show the internet error alert
            context?.let { context ->
                context.showAlert(
                    context.getString(R.string.internet_error_title),
                    context.getString(R.string.internet_error_description)
                )
            }
        } finally {
            baseViewModel.loading.postValue(false)
        }
    }
}
