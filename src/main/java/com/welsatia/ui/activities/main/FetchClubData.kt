/*
 * Fetches the club subscription with argument 0 and saves any non-null body locally.
 */
package com.welsatia.ui.activities.main

suspend fun MainViewModel.fetchClubData() {
    val response = repository.getClubSubscription(0)

    response.body?.let {
        getLocalDataOf().saveClubSubscription(it)
    }
}
