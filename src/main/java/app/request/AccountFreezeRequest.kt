/*
 * Holds a nullable state and an optional reason defaulting to null.
 */
package app.request

data class AccountFreezeRequest(
    val state: String?,
    val reason: String? = null
)
