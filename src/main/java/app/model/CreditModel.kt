package app.model

import Q7.b_2

/**
 * currentCredit is nullable, so callers must handle a missing credit count.
 */
data class CreditModel(
    @b_2("current_credit")
    val currentCredit: Int?
) : BaseModel()
