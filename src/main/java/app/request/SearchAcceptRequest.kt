/*
 * Gson request body naming the userId, the matchedUser and the requestId, each nullable, under
 * identical JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SearchAcceptRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("matchedUser")
    val matchedUser: String?,
    @SerializedName("requestId")
    val requestId: String?
)
