/*
 * Gson request body carrying a nullable email and a nullable password under matching JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?
)
