/*
 * Loads one story by id and posts it to oneStoryState while the shared loading flag is raised.
 */
package com.welsatia.ui.fragments.showstory

import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import viewmodel.main.MainViewModel2

suspend fun CoroutineScope.getOneStory(
    baseViewModel: BaseViewModel<*>,
    mainViewModel: MainViewModel2,
    storyId: String
) {
    baseViewModel.loading.postValue(true)
    try {
        val result = mainViewModel.repository.getOneStory(storyId = storyId)
        result.data?.let {
            mainViewModel.oneStoryState.postValue(it)
        }
    } finally {
        // This runs in finally, so loading clears even if the call throws, and the exception still
        // propagates.
        baseViewModel.loading.postValue(false)
    }
}
