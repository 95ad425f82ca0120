package com.welsatia.ui.activities.main

suspend fun MainViewModel.sendConfigRequest() {

    isLoading.value = true

    // Loading is turned off again even when the request fails
    try {
        val response = repository.getConfig()
        // Publishes config only on reported success; otherwise the old value remains.
        if (response.metaData?.success == true) {
            getConfigLiveDataOf().value = response.body!!
        }
    } finally {
        isLoading.value = false
    }
}
