package com.welsatia.data.model

import Q7.b_2
import androidx.annotation.Keep

@Keep
data class GiftReceiveModel(
    val senderId: String,
    val receiverId: String,
    @b_2("id") val giftId: String
)
