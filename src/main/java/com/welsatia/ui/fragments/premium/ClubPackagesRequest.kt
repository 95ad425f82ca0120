/*
 * Fetches club packages into clubPackages while the loading flag is raised.
 */
package com.welsatia.ui.fragments.premium

import app.premium.PremiumViewModel

suspend fun PremiumViewModel.getClubPackagesRequest() {
    loading.postValue(true)
    try {
        val response = repository.getClubPackages()
        clubPackages.value = response.body!!
    } finally {
        // Cleared even when the fetch throws.
        loading.postValue(false)
    }
}
