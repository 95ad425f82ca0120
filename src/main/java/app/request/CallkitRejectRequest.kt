/*
 * Gson's SerializedName pins the JSON keys, so renaming properties keeps the wire format.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CallkitRejectRequest(@SerializedName("userId") val userId: String, @SerializedName("otherUser") val otherUser: String?)
