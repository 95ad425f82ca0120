/*
 * Gson request body with nullable userId, matchedUser and requestId strings, each sent under the
 * key of the same name.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SearchCallEndRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("matchedUser")
    val matchedUser: String?,
    @SerializedName("requestId")
    val requestId: String?
)
