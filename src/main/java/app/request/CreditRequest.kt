/*
 * Holds purchase data for a credit request; every field is nullable, and only placeOfPurchase can
 * be reassigned.
 */
package app.request

import app.model.BaseModel

data class CreditRequest(
    val platform: String? = null,
    val selectedProduct: String? = null,
    val receipt: ReceiptRequest? = null,
    var placeOfPurchase: String? = null,
): BaseModel()
