/*
 * Ends a direct call; videoCallNotStarted says whether the video ever began.
 */
package app.request

data class DirectCallEndRequest(
    val userId: String?,
    val otherUser: String?,
    val requestId: String?,
    val videoCallNotStarted: Boolean
)
