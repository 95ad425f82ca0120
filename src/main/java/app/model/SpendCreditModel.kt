/*
 * The three credit fields default to zero, while the nullable fields must still be passed. For
 * example, SpendCreditModel(matchedUser = null, isFree = null, error = null) leaves all three
 * credits at 0.
 */
package app.model

data class SpendCreditModel(
    val oldCredit: Int = 0,
    val currentCredit: Int = 0,
    val matchedUser: String?,
    val isFree: Boolean?,
    val error: String?,
    val matchedUserCredit: Int = 0
)
