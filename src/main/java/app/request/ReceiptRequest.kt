/*
 * Purchase receipt data: package, product id and purchase token, each optional with a null
 * default.
 */
package app.request

data class ReceiptRequest(
    val packageName: String? = null,
    val productId: String? = null,
    val purchaseToken: String? = null
)
