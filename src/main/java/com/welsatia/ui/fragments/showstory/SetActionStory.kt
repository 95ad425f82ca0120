/*
 * Sends an action for a story and posts the returned success flag to secondFlagState, but posts
 * nothing when data is null.
 */
package com.welsatia.ui.fragments.showstory

import kotlinx.coroutines.CoroutineScope
import app.request.StoryActionRequest
import viewmodel.main.MainViewModel2

suspend fun CoroutineScope.setActionStory(
    mainViewModel: MainViewModel2,
    storyId: String,
    action: StoryActionRequest,
) {
    val result = mainViewModel.repository.setActionStory(storyId, action)
    result.data?.let {
        mainViewModel.secondFlagState.postValue(it.success)
    }
}
