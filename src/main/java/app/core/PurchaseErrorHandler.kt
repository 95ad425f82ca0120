package app.core

import com.revenuecat.purchases.PurchasesError

/** purchaseWith's onError for PackagePurchaseCallback: hands the failure to SubscriptionManager. */
class PurchaseErrorHandler(val manager: SubscriptionManager) : (PurchasesError, Boolean) -> Unit {
   override fun invoke(error: PurchasesError, userCancelled: Boolean) {
      SubscriptionManager.onMakePurchaseError(manager, error, userCancelled)
   }
}
