/*
 * Reports a missed direct call by user, other user and request id.
 */
package app.request

data class DirectCallMissedRequest(
    val userId: String?,
    val otherUser: String?,
    val requestId: String?
)
