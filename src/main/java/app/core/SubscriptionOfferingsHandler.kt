/*
 * Starts purchases from fetched offerings: when the "subscriptions" offering arrives, each package
 * whose store SKU equals sku is passed to manager.makePurchase together with the stored activity.
 */
package app.core

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package

class SubscriptionOfferingsHandler(
   val manager: SubscriptionManager,
   val sku: String,
   val activity: FragmentActivity
) : Function1<Offerings, Unit> {
   /**
    * A missing offering or no matching SKU starts nothing and reports no error.
    */
   override fun invoke(offerings: Offerings) {
      Log.i("RevenuecatManager", "getSubscriotions => Success")
      val packages: List<Package>? = offerings.get("subscriptions")?.availablePackages
      if (packages != null) {
         // Start the purchase for every subscription package whose SKU matches
         for (subscriptionPackage in packages) {
            if (subscriptionPackage.product.sku == sku) {
               manager.makePurchase(activity, subscriptionPackage)
            }
         }
      }
   }
}
