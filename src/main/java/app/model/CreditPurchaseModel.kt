/*
 * Maps a credit purchase response to credit before and after, purchased_coins and club, each
 * nullable when the JSON leaves it out.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreditPurchaseModel(
    @SerializedName("old_credit")
    val oldCredit: Int?,
    @SerializedName("current_credit")
    val currentCredit: Int?,
    @SerializedName("purchased_coins")
    val purchasedCoins: Int?,
    @SerializedName("club")
    val club: String?
) : BaseModel()
