/*
 * Gson request body holding a single nullable email under the key email.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SendEmailRequest(
    @SerializedName("email")
    val email: String?
)
