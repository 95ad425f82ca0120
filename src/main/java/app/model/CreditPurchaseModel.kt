package app.model

import Q7.b_2

/**
 * Every field may be null; check each before comparing old and current credit.
 */
data class CreditPurchaseModel(
    @b_2("old_credit")
    val oldCredit: Int?,
    @b_2("current_credit")
    val currentCredit: Int?,
    @b_2("purchased_coins")
    val purchasedCoins: Int?,
    @b_2("club")
    val club: String?
) : BaseModel()
