/*
 * Rejects a direct call; unlike the other call requests, none of its ids may be null.
 */
package app.request

data class DirectCallRejectRequest(
    val userId: String,
    val otherUser: String,
    val requestId: String
)
