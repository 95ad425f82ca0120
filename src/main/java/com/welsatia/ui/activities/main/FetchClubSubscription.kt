/*
 * Fetches the club subscription with argument 1 and saves a non-null body; the pending purchase
 * result is cleared only when a body arrives.
 */
package com.welsatia.ui.activities.main

import app.core.SubscriptionManager

suspend fun MainViewModel.fetchClubSubscription() {
    val response = repository.getClubSubscription(1)

    response.body?.let { subscription ->
        getLocalDataOf().saveClubSubscription(subscription)
        // Without a credit value, the stored credit is left as it was.
        subscription.currentCredit?.let {
            getLocalDataOf().saveCurrentCredit(it.toInt())
        }
        // Clear any pending purchase result once the subscription is refreshed
        SubscriptionManager
            .getPurchaseResultData()
            .setValue(null)
    }
}
