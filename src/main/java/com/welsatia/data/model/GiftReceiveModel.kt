/*
 * Links a sender id and a receiver id to a gift id, which is read from the JSON key id.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class GiftReceiveModel(
    val senderId: String,
    val receiverId: String,
    @SerializedName("id") val giftId: String
)
