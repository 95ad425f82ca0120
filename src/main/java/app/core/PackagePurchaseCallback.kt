/*
 * Receives RevenueCat offerings and starts a purchase of the package whose store product sku
 * equals the requested one. Only the current offering is searched; if it is missing or empty, or
 * the SDK is not configured, nothing happens and no callback fires. Errors go to a
 * PurchaseErrorHandler built around the manager. Success goes to
 * SubscriptionManager.trackPurchaseSuccess with the package, the place of purchase and the
 * transaction and customer info.
 */
package app.core

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith

class PackagePurchaseCallback(
    val manager: SubscriptionManager,
    val sku: String,
    val activity: FragmentActivity,
    val placeOfPurchase: String
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        Log.i("RevenuecatManager", "getSubscriotions => Success")

        offerings.current?.availablePackages
            ?.takeIf { it.isNotEmpty() }?.let { productList ->
                productList.forEach {
                    // Every matching package starts its own purchase; the loop does not stop at
                    // the first match.
                    if (it.product.sku == sku) {
                        if (Purchases.isConfigured) {
                            Log.i("RevenuecatManager", "makePurchase")
                            Purchases.sharedInstance.purchaseWith(
                                PurchaseParams.Builder(activity, it).build(),
                                PurchaseErrorHandler(manager),
                                { storeTransaction, customerInfo ->
                                    SubscriptionManager.trackPurchaseSuccess(
                                        it,
                                        placeOfPurchase,
                                        manager,
                                        storeTransaction,
                                        customerInfo
                                    )
                                }
                            )
                        }
                    }
                }
            }
    }
}
