/*
 * Fetches the bad-words list through the shared ConfigViewModel's repository inside its
 * viewModelScope and publishes the result to tagsData.
 */
package com.welsatia.ui.activities.splash

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch
import viewmodel.config.ConfigViewModel

internal class GetBadWordsBlock(private val viewModel: ConfigViewModel) {
    operator fun invoke() {
        // With a null exceptionHandler nothing is fetched, and errorEvent receives an "Error" item
        // instead.
        viewModel.exceptionHandler?.let { exceptionHandler ->
            viewModel.viewModelScope.launch(exceptionHandler) {
                viewModel.tagsData.value = viewModel.repository.getBadWords()
            }
        } ?: run { viewModel.errorEvent.value = BaseViewModel.createErrorData("Error") }
    }
}
