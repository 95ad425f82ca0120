/*
 * Runs the authentication check and, on success, copies each non-null field of the auth payload
 * into localData before publishing the payload to stateData. A false success flag sets flagState
 * to false. An HTTP error has its body parsed as ErrorDataModel, and flagState becomes false for
 * the access-token error code and true for any other code. The same sequence runs in two branches:
 * one launched with the view model's exception handler, and one, used when that handler is null,
 * that launches without it and catches other exceptions itself.
 */
package com.welsatia.ui.activities.splash

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.google.gson.reflect.TypeToken as TypeReference
import viewmodel.config.ConfigViewModel

internal class LoadProfileDataBlock(private val viewModel: ConfigViewModel) {
    operator fun invoke() {
        viewModel.exceptionHandler?.let { exceptionHandler ->
            viewModel.viewModelScope.launch(exceptionHandler) {
                try {
                    val check = viewModel.repository.fetchAuth()
                    if (check.metaData?.success == true) {

                        // Each field is written only when non-null, so a missing value keeps
                        // whatever localData held before.
                        check.data?.run {
                            uuid?.let { viewModel.localData.userId = it }
                            profile?.let { viewModel.localData.profileData = it }
                            matchCondition?.let { viewModel.localData.matchConditionModel = it }
                            token?.let { viewModel.localData.tokenData = it }
                            userType?.let { viewModel.localData.userType = it }
                            provider?.let { viewModel.localData.userProvider = it }
                            isLocked?.let { viewModel.localData.isUserLocked = it }
                            adCampaign?.let { viewModel.localData.adCampaign = it }
                        }

                        // Unlike the fields above, passCode is assigned even when null, which
                        // clears any earlier value.
                        viewModel.localData.passCode = check.data?.pasCode

                        // localData is filled before stateData is set, so code reacting to
                        // stateData already finds the stored values.
                        viewModel.stateData.value = check.data!!
                    } else viewModel.flagState.value = false
                } catch (authError: HttpException) {
                    val gson = Gson()
                    // The anonymous TypeToken subclass captures ErrorDataModel's type for Gson.
                    val type = object : TypeReference<ErrorDataModel>() {}.type
                    var errorResponse: ErrorDataModel? = null
                    // A null or unparseable error body leaves errorResponse null, in which case
                    // flagState is not changed.
                    try {
                        errorResponse =
                            gson.fromJson(authError.response()?.errorBody()?.string(), type)
                    } catch (_: Exception) {

                    }
                    if (errorResponse != null) {
                        // For example, a body whose meta.errorCode equals ACCESS_TOKEN_CODE.text
                        // yields false, and any other code yields true.
                        if (errorResponse.meta.errorCode == ErrorCodes.ACCESS_TOKEN_CODE.text) viewModel.flagState.value =
                            false
                        else viewModel.flagState.value = true
                    }
                }
            }
        } ?: viewModel.viewModelScope.launch {
            // This mirrors the handler branch step for step, so a change to one branch needs the
            // same change in the other.
            try {
                val check = viewModel.repository.fetchAuth()
                if (check.metaData?.success == true) {
                    check.data?.run {

                        uuid?.let { viewModel.localData.userId = it }
                        profile?.let { viewModel.localData.profileData = it }
                        matchCondition?.let { viewModel.localData.matchConditionModel = it }
                        token?.let { viewModel.localData.tokenData = it }
                        userType?.let { viewModel.localData.userType = it }
                        provider?.let { viewModel.localData.userProvider = it }
                        isLocked?.let { viewModel.localData.isUserLocked = it }
                        adCampaign?.let { viewModel.localData.adCampaign = it }
                    }

                    viewModel.localData.passCode = check.data?.pasCode
                    viewModel.stateData.value = check.data!!
                } else viewModel.flagState.value = false
            } catch (authError: HttpException) {
                val gson = Gson()
                val type = object : TypeReference<ErrorDataModel>() {}.type
                var errorResponse: ErrorDataModel? = null
                try {
                    errorResponse =
                        gson.fromJson(authError.response()?.errorBody()?.string(), type)
                } catch (_: java.lang.Exception) {

                }
                if (errorResponse != null) {
                    if (errorResponse.meta.errorCode == ErrorCodes.ACCESS_TOKEN_CODE.text) viewModel.flagState.value =
                        false
                    else viewModel.flagState.value = true
                }
            } catch (throwable: Exception) {
                // without an exception handler other failures are dropped
            }
        }
    }
}
