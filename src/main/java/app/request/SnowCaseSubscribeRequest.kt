/*
 * Gson request body with three required strings, userId, requestId and type, each under its
 * matching key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SnowCaseSubscribeRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("type")
    val type: String
)
