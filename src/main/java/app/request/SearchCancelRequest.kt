/*
 * Gson request body with a nullable userId and requestId, and no matchedUser field.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SearchCancelRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("requestId")
    val requestId: String?
)
