package com.welsatia.ui.activities.main

suspend fun MainViewModel.sendLikesCountRequest() {

    isLoading.value = true

    // Loading is turned off again even when the request fails
    try {
        val response = repository.getFavoritedCount()
        // A null body skips the update, keeping the stored favorited count.
        response.body?.let {
            localData.setFavoritedCount(it)
        }
    } finally {
        isLoading.value = false
    }

}
