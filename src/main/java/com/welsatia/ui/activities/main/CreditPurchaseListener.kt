/*
 * Acts as a plain function over CreditRequest that forwards each request to the activity's
 * creditPurchaseRevenuecat in a coroutine bound to the activity's lifecycle.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.request.CreditRequest

class CreditPurchaseListener(private val activity: MainActivity) :
    (CreditRequest) -> Unit {
    override fun invoke(creditRequest: CreditRequest) {
        activity.lifecycleScope.launch {
            activity.creditPurchaseRevenuecat(
                creditRequest
            )
        }
    }
}
