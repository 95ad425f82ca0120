/*
 * Refreshes nearby people through the view model, then reposts itself on the activity's main
 * handler so the refresh repeats until the task is removed.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch

class NearbyRefreshTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.viewModel.apply {
            // With no exception handler, nothing is launched and an error value is set instead;
            // the repost below still runs either way.
            exceptionHandler?.let { context ->
                viewModelScope.launch(context) {
                    findNearByPeopleRequest()
                }
            } ?: run {
                errorEvent.value = BaseViewModel.createErrorData("Error")
            }

        }
        // Runs again every five minutes
        activity.mainHandler.postDelayed(this, 300000)
    }
}
