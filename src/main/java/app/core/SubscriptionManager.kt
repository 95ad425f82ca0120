/*
 * Wraps the RevenueCat Purchases singleton to load offerings, start purchases and check trial
 * eligibility. Results are reported through LiveData fields in the companion object rather than
 * through return values. Each fetch or purchase entry point returns early if Purchases is not
 * configured, then hands the asynchronous result to a companion handler or a separate callback
 * class, which logs and posts to one of those fields. Because the fields are static, every
 * SubscriptionManager instance and every observer shares them, and postValue lets callbacks on any
 * thread reach observers on the main thread. A successful purchase also sends an Adjust revenue
 * event before its CreditRequest is posted.
 */
package app.core

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.welsatia.app.BaseApp
import com.welsatia.enums.SubscriptionType
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.purchaseWith
import listeners.PremiumRedirectAction
import app.request.CreditRequest
import app.request.ReceiptRequest

class SubscriptionManager {

   /**
    * The result reaches the caller only through completion: false at once when Purchases is not
    * configured, otherwise whatever TrialEligibilityCallback decides once the customer info
    * arrives, so no answer exists before that callback runs.
    */
   fun checkTrialEligibility(completion: PremiumRedirectAction, packageIdentifier: String) {
      // Check if Purchases is configured
      if (!Purchases.isConfigured) {
         Log.e("RevenuecatManager", "checkTrialEligibilityForPackage: Purchases not configured")
         completion.invoke(false)
         return
      }

      // Fetch customer info
      Purchases.sharedInstance.getCustomerInfo(
         callback = TrialEligibilityCallback(completion, packageIdentifier),

      )
   }

   /**
    * Unlike the other loaders, this one reports both an unconfigured SDK and a fetch error by
    * posting true to loadFailedData; on success it uses the same setSubscriptionPackages path as
    * getSubscription.
    */
   fun fetchSubPackages() {
      // Check if Purchases is configured
      if (!Purchases.isConfigured) {
         Log.e("RevenuecatManager", "getSubscriptionPackages: Purchases not configured")
         loadFailedData.postValue(true)
         return
      }

      // If Purchases is configured, proceed with getOfferingsWith
      Purchases.sharedInstance.getOfferingsWith(
         onSuccess = { setSubscriptionPackages(this, it) },
         onError = { onSubscriptionsLoadError(this, it) }
      )
   }

   /**
    * The fetched offerings go to IdOfferingsHandler; when Purchases is not configured nothing is
    * posted or logged, so observers simply see no update.
    */
   fun fetchOfferingById(id: String) {
      if (!Purchases.isConfigured) {
         return
      }

      Purchases.sharedInstance.getOfferingsWith(
         onError = { onProductsErrorLogged(this, it) },
         onSuccess = IdOfferingsHandler(this, 0, id)
      )
   }

   /**
    * On success the index is applied to the "subscriptions" offering in selectPackageByIndex, so
    * it counts within that offering's package list, not within the current offering.
    */
   fun fetchPackageByIndex(index: Int) {
      if (!Purchases.isConfigured) {
         return
      }

      Purchases.sharedInstance.getOfferingsWith(
         onError = { logProductsFetchError(this, it) },
         onSuccess = { selectPackageByIndex(this, index, it) }
      )
   }

   /**
    * Outcomes arrive asynchronously: success goes to onPurchaseCompleted with this same package,
    * failure goes to onMakePurchaseError with the user-cancelled flag. An unconfigured SDK returns
    * without posting any error flag.
    */
   fun makePurchase(activity: FragmentActivity, resultPackage: Package) {
      if (!Purchases.isConfigured) {
         return
      }

      Log.i("RevenuecatManager", "makePurchase")
      val packageToPurchase = resultPackage
      Purchases.sharedInstance.purchaseWith(
         purchaseParams = PurchaseParams.Builder(activity, packageToPurchase).build(),
         onError = { error, userCancelled ->
            onMakePurchaseError(this, error, userCancelled)
         },
         onSuccess = { purchase, customerInfo ->
            onPurchaseCompleted(packageToPurchase, this, purchase, customerInfo)
         }
      )
   }

   /** Loads the current offering's packages into productPackagesData (BuyCoinDialog). */
   fun getProducts(activity: FragmentActivity) {
      if (!Purchases.isConfigured) {
         return
      }

      // A fetch error here is only logged, so an observer of productPackagesData gets no failure
      // signal and keeps its previous list.
      Purchases.sharedInstance.getOfferingsWith(
         onError = { onProductsErrorIgnored(this, it) },
         onSuccess = { setProductPackages(this, it) }
      )
   }

   /** Buys the current offering's package whose SKU is productId. */
   fun getProducts(activity: FragmentActivity, productId: String, placeOfPurchase: String) {
      if (!Purchases.isConfigured) {
         return
      }

      // A failed fetch sets makeErrorData, so observers see a failed lookup the same way as a
      // failed purchase.
      Purchases.sharedInstance.getOfferingsWith(
         onError = { onPurchaseErrorFlagged(this, it) },
         onSuccess = PackagePurchaseCallback(this, productId, activity, placeOfPurchase)
      )
   }

   /** Buys the "subscriptions" package whose SKU is id. */
   fun getOfferings(activity: FragmentActivity, id: String) {
      if (!Purchases.isConfigured) {
         return
      }

      // SubscriptionOfferingsHandler calls makePurchase for each matching package, so the final
      // outcome arrives through onPurchaseCompleted or onMakePurchaseError.
      Purchases.sharedInstance.getOfferingsWith(
         onError = { onPurchaseErrorFlagged(this, it) },
         onSuccess = SubscriptionOfferingsHandler(this, id, activity)
      )
   }

   /** Loads the "subscriptions" packages into subscriptionPackagesData. */
   fun getSubscription() {
      if (!Purchases.isConfigured) {
         return
      }

      // Same success path as fetchSubPackages, but an error is only logged and loadFailedData is
      // left untouched.
      Purchases.sharedInstance.getOfferingsWith(
         onError = { onProductsFetchError(this, it) },
         onSuccess = { setSubscriptionPackages(this, it) }
      )
   }

   /**
    * Logs with the shared getProducts_Error text and posts nothing to any LiveData.
    */
   fun onProductDetailsError(error: PurchasesError) = logGetProductsError(error)

   /**
    * Holds the LiveData carrying every result of this class. Being static, it is shared by all
    * instances, and LiveData keeps its last value, so a newly attached observer is handed the
    * previous result at once.
    */
   companion object {
      @JvmField val productPackagesData: MutableLiveData<MutableList<Package>> = MutableLiveData<MutableList<Package>>()
      @JvmField val subscriptionPackagesData: MutableLiveData<MutableList<Package>> = MutableLiveData<MutableList<Package>>()
      // Set to true by fetchSubPackages on an unconfigured SDK or a load error; nothing in this
      // class ever posts false to it.
      @JvmField val loadFailedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
      @JvmField val subscriptionPackageData: MutableLiveData<Package> = MutableLiveData<Package>()
      @JvmField val packageByIndexData: MutableLiveData<Package> = MutableLiveData<Package>()
      @JvmField val purchaseEventData: MutableLiveData<CreditRequest> = MutableLiveData<CreditRequest>()
      @JvmField val purchaseResultData: MutableLiveData<CreditRequest> = MutableLiveData<CreditRequest>()
      // The three error flags start at false and this class only ever posts true to them, so a
      // later error posts the same value again.
      @JvmField val makeErrorData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
      @JvmField val nonRetryableErrorData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
      @JvmField val retryableErrorData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

      // These getters return the very objects held in the @JvmField fields above, offering a
      // method form of the same access.
      fun getPurchaseEventData(): MutableLiveData<CreditRequest> {
         return  purchaseEventData
      }

      fun getProductPackagesData(): MutableLiveData<MutableList<Package>> {
         return  productPackagesData
      }

      fun getPackageByIndexData(): MutableLiveData<Package> {
         return  packageByIndexData
      }

      fun getLoadFailedData(): MutableLiveData<Boolean>  {
         return  loadFailedData
      }

      fun getSubscriptionPackagesData(): MutableLiveData<MutableList<Package>>  {
         return  subscriptionPackagesData
      }

      fun getSubscriptionPackageData(): MutableLiveData<Package>  {
         return  subscriptionPackageData
      }

      fun getMakeErrorData(): MutableLiveData<Boolean> {
         return makeErrorData
      }

      fun getPurchaseResultData(): MutableLiveData<CreditRequest> {
         return  purchaseResultData
      }

      fun getNonRetryableErrorData(): MutableLiveData<Boolean> {
         return  nonRetryableErrorData
      }

      fun getRetryableErrorData(): MutableLiveData<Boolean>  {
         return retryableErrorData
      }

      // Every failure sets makeErrorData, then exactly one of the other two flags: a user cancel
      // sets retryableErrorData, and any other error sets nonRetryableErrorData.
      fun onMakePurchaseError(
         instance: SubscriptionManager,
         error: PurchasesError,
         userCancelled: Boolean
      ) {
         makeErrorData.postValue(true)
         Log.e("RevenuecatManager", "Make_Error => " + error.message)
         if (userCancelled) {
            retryableErrorData.postValue(true)
            return
         }
         nonRetryableErrorData.postValue(true)
         return
      }

      private fun onSubscriptionsLoadError(instance: SubscriptionManager, error: PurchasesError) {
         Log.e("RevenuecatManager", "getProducts_Error => " + error.message)
         loadFailedData.postValue(true)
      }

      // Error path of getProducts(activity); productPackagesData is left as it was.
      fun onProductsErrorIgnored(instance: SubscriptionManager, error: PurchasesError) {
         Log.e("RevenuecatManager", "getProducts_Error => " + error.message)
      }

      // Posts the current offering's packages only when that offering exists and holds at least
      // one package. For example, a current offering with 3 packages posts those 3, while one with
      // 0, or no current offering, posts nothing.
      fun setProductPackages(instance: SubscriptionManager, offerings: Offerings) {
         Log.i("RevenuecatManager", "getProducts => Success")
         var currentPackages: kotlin.collections.List<Package>? = null
         val currentOffering: Offering? = offerings.current
         if (currentOffering != null) {
            currentPackages = currentOffering.availablePackages
         }

         var nonEmptyPackages: kotlin.collections.List<Package>? = currentPackages
         if (currentPackages != null) {
            val isEmpty: Boolean = currentPackages.isEmpty()
            if (isEmpty) {
               nonEmptyPackages = null
            }
         }

         if (nonEmptyPackages != null) {
            productPackagesData.postValue(nonEmptyPackages as MutableList<Package>)
         }
      }

      private fun onProductsErrorLogged(instance: SubscriptionManager, error: PurchasesError) {
         Log.e("RevenuecatManager", "getProducts_Error => " + error.message)
      }

      // Posts every package of the "subscriptions" offering whose store SKU equals sku, in list
      // order. If two packages match, both are posted, and because postValue keeps only the latest
      // pending value, observers may receive just the last one.
      fun selectSubscriptionPackage(
         instance: SubscriptionManager,
         sku: String,
         offerings: Offerings
      ) {
         Log.i("RevenuecatManager", "getSubscriotions => Success")
         var packages: kotlin.collections.List<Package>? = null
         val subscriptionsOffering: Offering? = offerings.get("subscriptions")
         if (subscriptionsOffering != null) {
            packages = subscriptionsOffering.availablePackages
         }

         if (packages != null) {
            val packageIterator: Iterator<*> = packages.iterator()

            while (packageIterator.hasNext()) {
               val element: Package? = packageIterator.next() as? Package
               if (element is Package && element.product.sku == sku) {
                  subscriptionPackageData.postValue(element)
               }
            }

         }
      }

      private fun logGetProductsError(error: PurchasesError) {
         Log.e("RevenuecatManager", "getProducts_Error => " + error.message)
      }

      // Builds a CreditRequest that carries the purchase source, records the package on BaseApp,
      // sends the revenue event and posts to purchaseEventData. onPurchaseCompleted does similar
      // work without a source, posts to purchaseResultData and adds per-plan events.
      fun trackPurchaseSuccess(
         `package`: Package,
         source: String,
         instance: SubscriptionManager,
         transaction: StoreTransaction?,
         customerInfo: CustomerInfo
      ) {
         BaseApp.Companion.setPurchasePackage(`package`)
         val creditRequest: CreditRequest = CreditRequest(
            "android",
            `package`.identifier,
            ReceiptRequest(
               BaseApp.Companion.getPackageName2(),
               `package`.identifier, transaction?.purchaseToken
            ), source
         )
         AdjustTracker()
         val currencyCode: String? = `package`.product.price.currencyCode
         // amountMicros counts millionths of the currency unit, so 4990000 becomes 4.99.
         val revenueValue: Double = `package`.product.price.amountMicros.toDouble() / 1.0E6
         val revenueEvent = AdjustEvent("yukocs")
         // Without a currency code the event is still tracked, only without revenue attached.
         if (currencyCode != null) {
            revenueEvent.setRevenue(revenueValue, currencyCode)
         }
         Adjust.trackEvent(revenueEvent)
         purchaseEventData.postValue(creditRequest)
         Log.i("RevenuecatManager", "Make => Success")
      }

      // Posts the package at position i of the "subscriptions" offering when that offering exists
      // and has packages; a missing or empty offering posts nothing.
      private fun selectPackageByIndex(manager: SubscriptionManager, i: Int, it: Offerings) {
         Log.i("RevenuecatManager", "getSubscriotions => Success")
         var packages: List<Package>? = it.get("subscriptions")?.availablePackages
         if (packages != null && !packages.isEmpty()) {
            packageByIndexData.postValue(packages[i])
         }
      }


      // The CreditRequest uses the package identifier as its transaction id and carries the store
      // purchase token, which is null when no transaction was returned.
      fun onPurchaseCompleted(
         `package`: Package, manager: SubscriptionManager,
         transaction: StoreTransaction?, customerInfo: CustomerInfo
      ) {
         val uniqueTransactionId = `package`.identifier
         val creditRequest = CreditRequest(
            "android",
            uniqueTransactionId,
            ReceiptRequest(
               BaseApp.Companion.getPackageName2(),
               `package`.identifier,
               transaction?.purchaseToken
            )
         )

         AdjustTracker()
         val currencyCode: String? = `package`.product.price.currencyCode
         val revenueValue: Double = `package`.product.price.amountMicros.toDouble() / 1.0E6
         val revenueEvent = AdjustEvent("yukocs")
         if (currencyCode != null) {
            revenueEvent.setRevenue(revenueValue, currencyCode)
         }
         Adjust.trackEvent(revenueEvent)

         // basePlanId comes from the Google Play product. For any other product the safe call
         // yields null, and toString() turns it into the string "null", which is then compared
         // below like any other value.
         val basePlanId = `package`.product.googleProduct?.basePlanId.toString()

         // Each weekly base plan triggers its own AdjustTracker event token, WEEKLY2000 triggers
         // two, and any other plan triggers none beyond the revenue event.
         if (basePlanId == SubscriptionType.WEEKLY100.text) {
            AdjustTracker().trackEvent(
               "8n3dxw"
            )
         } else if (basePlanId == SubscriptionType.WEEKLY500.text) {
            AdjustTracker().trackEvent(
               "v09kw4"
            )
         } else if (basePlanId == SubscriptionType.WEEKLY1000.text) {
             AdjustTracker().trackEvent(
                 "o0d5c9"
             )
         } else if (basePlanId == SubscriptionType.WEEKLY2000.text) {
             AdjustTracker().trackEvent(
                 "1cjgb0"
             )
             AdjustTracker().trackEvent(
                 "phhcdy"
             )
         }

         // Posted last, so observers receive the result only after all tracking calls have been
         // made.
         purchaseResultData.postValue(creditRequest)
      }

      private fun logProductsFetchError(manager: SubscriptionManager, it: PurchasesError) {
         Log.e("RevenuecatManager", "getProducts_Error => " + it.message)
      }

      // Error path of both purchase-by-SKU lookups: it raises makeErrorData but neither the
      // retryable nor the non-retryable flag, unlike onMakePurchaseError.
      private fun onPurchaseErrorFlagged(manager: SubscriptionManager, it: PurchasesError) {
         makeErrorData.postValue(true)
         Log.e("RevenuecatManager", "Make_Error => " + it.message)
      }

      // Posts the "subscriptions" offering's packages when it exists and is non-empty. Otherwise
      // subscriptionPackagesData keeps its previous value, and loadFailedData is not set even when
      // called from fetchSubPackages.
      private fun setSubscriptionPackages(instance: SubscriptionManager, offerings: Offerings) {
         Log.i("RevenuecatManager", "getSubscriotions => Success")
         val subscriptionsOffering: Offering? = offerings.get("subscriptions")
         var packages: List<Package>? = subscriptionsOffering?.availablePackages
         if (packages != null && !packages.isEmpty()) {
            subscriptionPackagesData.postValue(packages as MutableList<Package>)
         }
      }

      // Error path of getSubscription; it logs and posts nothing.
      fun onProductsFetchError(manager: SubscriptionManager, it: PurchasesError) {
         Log.e("RevenuecatManager", "getProducts_Error => " + it.message)
      }
   }
}
