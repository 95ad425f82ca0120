package app.model

import Q7.b_2

/**
 * Both fields are non-null; balance is text, so parse it before arithmetic.
 */
data class CurrentBalanceModel(
    val balance: String, @b_2("login_url")
    val loginUrl: String
)
