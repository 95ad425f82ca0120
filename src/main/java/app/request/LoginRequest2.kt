/*
 * Logs in by email and password; the client credentials and grant type have default values.
 */
package app.request

data class LoginRequest2(
    val clientId: String = "YOUR_CLIENT_ID",
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    val grantType: String = "password",
    val email: String,
    val password: String
)
