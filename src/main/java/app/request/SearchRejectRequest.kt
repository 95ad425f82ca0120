/*
 * Gson request body with the same three nullable keys as the accept and call-end bodies: userId,
 * matchedUser, requestId.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SearchRejectRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("matchedUser")
    val matchedUser: String?,
    @SerializedName("requestId")
    val requestId: String?
)
