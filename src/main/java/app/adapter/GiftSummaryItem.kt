/*
 * One gift id with its count and the gift list used to find its icon.
 */
package app.adapter

import com.welsatia.data.model.GiftItemsModel

data class GiftSummaryItem(
    val giftId: String,
    val count: Int,
    val giftItems: List<GiftItemsModel>?
)
