/*
 * Gson request body with required receiverId, id and shippingPlace strings, where id is written
 * under the JSON key _id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SendGiftRequest(
    @SerializedName("receiverId")
    val receiverId: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("shippingPlace")
    val shippingPlace : String,
)
