/*
 * Gson signup body whose clientId, clientSecret and provider fields have defaults, with provider
 * set to password, so callers need to pass only the email and password.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SignupRequest(
    @SerializedName("clientId")
    val clientId: String = "YOUR_CLIENT_ID",

    @SerializedName("clientSecret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("provider")
    val provider: String = "password",
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
