/*
 * Gson request body with two nullable bank account strings, sent under the keys bankAccount and
 * bankAccountv2.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RequestPaymentRequest(
    @SerializedName("bankAccount")
    val bankAccount: String?,
    @SerializedName("bankAccountv2")
    val bankAccountv2: String?,
)
