/*
 * Names who accepts which direct call; any of the three ids may be null.
 */
package app.request

data class DirectCallAcceptRequest(
    val userId: String?,
    val otherUser: String?,
    val requestId: String?
)
