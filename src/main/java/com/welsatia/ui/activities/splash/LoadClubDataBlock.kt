/*
 * Requests the club subscription with argument 0 inside viewModelScope and caches any returned
 * data in localData.profileClubData; nothing else is updated.
 */
package com.welsatia.ui.activities.splash

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch
import viewmodel.config.ConfigViewModel

internal class LoadClubDataBlock(private val viewModel: ConfigViewModel) {
    operator fun invoke() {
        viewModel.exceptionHandler?.let { exceptionHandler ->
            viewModel.viewModelScope.launch(exceptionHandler) {
                val subModel = viewModel.repository.getClubSubscription(0)
                // A null data payload leaves the previously stored profileClubData as it was.
                subModel.data?.let {
                    viewModel.localData.profileClubData = it
                }
            }
        } ?: run { viewModel.errorEvent.value = BaseViewModel.createErrorData("Error") }
    }
}
