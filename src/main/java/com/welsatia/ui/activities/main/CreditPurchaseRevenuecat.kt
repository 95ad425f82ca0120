/*
 * Logs three analytics events for a credit purchase, one named after the trimmed product, then
 * passes the request to the view model.
 */
package com.welsatia.ui.activities.main

import android.os.Bundle
import com.welsatia.app.BaseApp
import app.ui3.logEvent
import app.request.CreditRequest

internal fun MainActivity.creditPurchaseRevenuecat(data: CreditRequest) {
    logEvent(
        this,
        "credit_purchase" + data.selectedProduct.toString().trim(),
        null
    )
    val analyticsBundle = Bundle()
    BaseApp.purchasePackage?.let { purchasePackage ->
        analyticsBundle.putString(
            "currency",
            purchasePackage.product.price.currencyCode
        )
        // Micros are divided by a million, so 4990000 becomes 4.99. Without a package, the bundle
        // stays empty.
        analyticsBundle.putDouble(
            "value",
            purchasePackage.product.price.amountMicros / 1000000.0
        )
    }
    logEvent(this, "credit_purchase", analyticsBundle)
    logEvent(this, "in_app_purchase", null)
    viewModel.setCreditPurchase(data = data)
}
