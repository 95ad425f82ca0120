/*
 * Pairs a nullable matched user with a nullable call type string.
 */
package app.request

data class VideoCallCheckStatusRequest(
    val matchedUser: String?,
    val callType: String?
)
