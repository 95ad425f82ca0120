/*
 * Launches a fetch of the club subscription, copies its body and current credit into
 * subscriptionData, then marks the subscription loaded; without an exception handler it sets an
 * error event instead.
 */
package com.welsatia.ui.fragments.premium

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch
import app.premium.PremiumViewModel

/**
 * Load Club Data
 */
fun PremiumViewModel.loadClubDataBlock() {
    if (exceptionHandler != null) {
        viewModelScope.launch(exceptionHandler) {
            val profile = repository.getClubSubscription(1)
            // A null body leaves all state untouched, including the loaded flag.
            profile.body?.let {
                subscriptionData.setClubSubscription(it)
                it.currentCredit?.let { currentCredit -> subscriptionData.setCurrentCredit(currentCredit.toInt()) }
                isSubscriptionLoaded.value = true
            }
        }
    } else {
        val exceptionEvent = BaseViewModel.createErrorData("Error")
        errorEvent.value = exceptionEvent
    }
}
