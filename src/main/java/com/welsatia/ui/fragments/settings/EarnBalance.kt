/*
 * Fetches the earn balance from the settings repository and publishes it only when the call
 * succeeds.
 */
package com.welsatia.ui.fragments.settings

import com.welsatia.core.base.BaseViewModel
import app.settings.SettingsViewModelHost

suspend fun earnBalance(
    baseViewModel: BaseViewModel<*>,
    settingsViewModel: SettingsViewModelHost
) {
    baseViewModel.loading.value = true
    try {
        val response = settingsViewModel.repository.earnBalance()
        if (response.metaData!!.success) settingsViewModel.earnBalanceLiveData.value = response
    } finally {
        // Runs even when the call throws, so the loading flag is cleared on failure too.
        baseViewModel.loading.value = false
    }
}
