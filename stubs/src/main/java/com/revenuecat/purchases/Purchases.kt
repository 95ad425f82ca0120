// Stand-in for RevenueCat's Purchases SDK with the store behind it (RevenueCat's servers and Google
// Play billing can't be reached): the members the app calls. Its offerings list the products of the
// catalogue beside it (resources revenuecat/offerings.json, the stub server's product ids); a purchase
// answers unpaid (the store holds the payment as pending) unless a test's own call, Store.pay, paid
// for that product first.
package com.revenuecat.purchases

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import org.json.JSONObject
import java.util.UUID

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchaseParams(val activity: FragmentActivity, val packageToPurchase: Package) {
    class Builder(private val activity: FragmentActivity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

enum class PurchasesErrorCode { PaymentPendingError, ConfigurationError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = underlyingErrorMessage ?: code.name
}

class CustomerInfo(val activeSubscriptions: Set<String>, val allPurchasedProductIds: Set<String>)

class Package(val identifier: String, val product: StoreProduct, val offering: String)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

/** The store's side: what a test paid for, and the purchases the store completed (each product's purchase token). */
object Store {
    private val paid = mutableMapOf<String, String>()
    internal val purchased = mutableListOf<StoreTransaction>()

    /** Test hook: the next purchase of this product is paid; returns the purchase token the store will hand over. */
    @JvmStatic @Synchronized fun pay(productId: String): String = UUID.randomUUID().toString().also { paid[productId] = it }

    @Synchronized internal fun charge(productId: String): String? = paid.remove(productId)
}

class Purchases private constructor(private val configuration: PurchasesConfiguration) {
    private val main = Handler(Looper.getMainLooper())

    /** The catalogue's offerings: the current one ("current" names it) and each by its identifier. */
    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        val catalogue = JSONObject(Purchases::class.java.getResourceAsStream("/revenuecat/offerings.json")!!.reader().readText())
        val all = mutableMapOf<String, Offering>()
        val offerings = catalogue.getJSONObject("offerings")
        for (id in offerings.keys()) {
            val list = offerings.getJSONArray(id)
            all[id] = Offering(id, (0 until list.length()).map { list.getJSONObject(it) }.map {
                val price = Price(it.getString("price"), it.getLong("micros"), it.getString("currency"))
                Package(it.getString("package"), StoreProduct(it.getString("product"), it.getString("title"),
                    it.getString("description"), price, it.optString("basePlan").ifEmpty { null }), id)
            })
        }
        main.post { onSuccess(Offerings(all[catalogue.getString("current")], all)) }
    }

    /** Unpaid unless Store.pay paid for the product: then the store's transaction carries that purchase token. */
    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction?, CustomerInfo) -> Unit) {
        val productId = params.packageToPurchase.product.id
        val token = Store.charge(productId)
        if (token == null) {
            main.post { onError(PurchasesError(PurchasesErrorCode.PaymentPendingError, "The payment for $productId is pending: unpaid"), false) }
            return
        }
        val transaction = StoreTransaction(UUID.randomUUID().toString(), listOf(productId), System.currentTimeMillis(), token)
        synchronized(Store) { Store.purchased.add(transaction) }
        main.post { onSuccess(transaction, customerInfo()) }
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo()
        main.post { callback.onReceived(info) }
    }

    private fun customerInfo(): CustomerInfo = synchronized(Store) {
        val ids = Store.purchased.flatMap { it.productIds }.toSet()
        CustomerInfo(ids.filter { it.contains("weekly") || it.contains("monthly") }.toSet(), ids)
    }

    companion object {
        private var instance: Purchases? = null

        @JvmStatic val isConfigured: Boolean get() = instance != null

        @JvmStatic val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure was not called")

        @JvmStatic fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = purchase(purchaseParams, onError, onSuccess)
