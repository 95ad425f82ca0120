package app.core

import com.revenuecat.purchases.Offerings

/**
 * getOfferingsWith's onSuccess for SubscriptionManager.fetchOfferingById: kind 0 publishes the
 * "subscriptions" package whose SKU is id to subscriptionPackageData.
 */
class IdOfferingsHandler(val manager: SubscriptionManager, val kind: Int, val id: String) : (Offerings) -> Unit {
   override fun invoke(offerings: Offerings) {
      SubscriptionManager.selectSubscriptionPackage(manager, id, offerings)
   }
}
