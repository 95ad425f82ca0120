package app.core

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import listeners.PremiumRedirectAction

class TrialEligibilityCallback internal constructor(private val completion: PremiumRedirectAction, private val packageIdentifier: String) : ReceiveCustomerInfoCallback {
   override fun onError(error: PurchasesError) {
      System.out.println("Error fetching customer info: " + error.message)
      this.completion.invoke(false)
   }

   override fun onReceived(customerInfo: CustomerInfo) {
      val activeSubs: Set<String> = customerInfo.activeSubscriptions
      // Empty active subscriptions skip straight to the purchase-history check.
      if (activeSubs == null || !activeSubs.isEmpty()) {
         val activeIterator: Iterator<*> = activeSubs.iterator()

         while (activeIterator.hasNext()) {
            // The first active id that contains packageIdentifier reports false and
            // ends the check.
            if ((activeIterator.next() as String).contains(packageIdentifier)) {
               completion.invoke(false)
                return
            }
         }
      }

      val allPurchases: Set<String> = customerInfo.allPurchasedProductIds
      // An empty purchase history reports true in the else branch below.
      if (allPurchases == null || !allPurchases.isEmpty()) {
         val purchasedIterator: Iterator<*> = allPurchases.iterator()

         while (true) {
            // The history was scanned with no match, so this reports true.
            if (!purchasedIterator.hasNext()) {
               completion.invoke(true)
               return
            }

            if ((purchasedIterator.next() as String).contains(packageIdentifier)) {
               break
            }
         }

         // Reached only after a match, so earlier purchases report false.
         completion.invoke(false)
      } else {
         completion.invoke(true)
      }
   }
}
