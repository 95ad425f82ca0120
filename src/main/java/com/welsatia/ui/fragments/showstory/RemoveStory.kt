/*
 * Deletes a story and posts the returned success flag to flagState, showing an error alert on
 * failure and raising the loading flag around the call.
 */
package com.welsatia.ui.fragments.showstory

import android.content.Context
import com.welsatia.R
import com.welsatia.core.base.BaseViewModel
import app.ban.showAlert
import kotlinx.coroutines.CoroutineScope
import viewmodel.main.MainViewModel2

suspend fun CoroutineScope.removeStory(
    baseViewModel: BaseViewModel<*>,
    mainViewModel: MainViewModel2,
    storyId: String,
    context: Context
) {
    baseViewModel.loading.postValue(true)
    try {
        val result = mainViewModel.repository.removeStory(storyId)
        result.data?.let {
            mainViewModel.flagState.postValue(it.success)
        }
    } catch (e: Exception) {
        // Exceptions stop here, so the user sees an alert and the caller gets no error.
        context.showAlert(
            context.getString(R.string.msg_error),
            context.getString(R.string.alert_failed_to_delete)
        )
    } finally {
        baseViewModel.loading.postValue(false)
    }
}
