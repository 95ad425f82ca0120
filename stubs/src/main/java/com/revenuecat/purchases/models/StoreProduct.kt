// Stand-in for RevenueCat's store models (the Purchases SDK's stand-in builds them from its catalogue):
// a product with its price, a Google product's base plan, and the store's transaction of a paid purchase.
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class StoreProduct(val id: String, val title: String, val description: String, val price: Price, val basePlanId: String?) {
    val sku: String get() = id
}

class GoogleStoreProduct(val productId: String, val basePlanId: String)

val StoreProduct.googleProduct: GoogleStoreProduct? get() = basePlanId?.let { GoogleStoreProduct(id, it) }

class StoreTransaction(val orderId: String, val productIds: List<String>, val purchaseTime: Long, val purchaseToken: String)
