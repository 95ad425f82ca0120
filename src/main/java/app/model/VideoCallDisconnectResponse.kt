/*
 * Disconnect details with nullable userId and matchedUser and a required type.
 */
package app.model

data class VideoCallDisconnectResponse(
    val userId: String?,
    val matchedUser: String?,
    val type: String
)
