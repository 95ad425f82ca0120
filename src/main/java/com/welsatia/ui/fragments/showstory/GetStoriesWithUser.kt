/*
 * Fetches a user's stories and posts only the user object to myStoryState.
 */
package com.welsatia.ui.fragments.showstory

import kotlinx.coroutines.CoroutineScope
import viewmodel.main.MainViewModel2

suspend fun CoroutineScope.getStoriesWithUser(mainViewModel: MainViewModel2, userId: String) {
    val result = mainViewModel.repository.getStoriesWithUser(userId)
    // Nothing is posted unless meta reports success and both data and user are non-null.
    if (result.meta?.success == true) {
        result.data?.let {
            it.user?.let { user ->
                mainViewModel.myStoryState.postValue(user)
            }
        }
    }
}
