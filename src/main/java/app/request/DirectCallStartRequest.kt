/*
 * Starts a direct call; the nullable force flag may be left unset.
 */
package app.request

data class DirectCallStartRequest(
    val userId: String?,
    val otherUser: String?,
    val requestId: String?,
    val force: Boolean?
)
