package app.core

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Two-argument callback: kind 0 completes a purchase, otherwise handles a coroutine context element. */
class ScopedInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.functions.Function2<Any, Any, Any> {
    /**
     * The casts are unchecked. Arguments that do not match the kind throw ClassCastException here
     * rather than at construction.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> SubscriptionManager.onPurchaseCompleted(
                first as com.revenuecat.purchases.Package,
                second as SubscriptionManager,
                p1 as StoreTransaction,
                p2 as CustomerInfo
            )
            // Stores each folded element at the next index, as CombinedContext's serialization does.
            else -> (first as Array<CoroutineContext>)[(second as Ref.IntRef).element++] =
                p2 as CoroutineContext.Element
        }
    }
}
