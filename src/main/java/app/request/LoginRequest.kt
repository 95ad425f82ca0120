/*
 * Logs in with an external provider token; the client credentials have default values.
 */
package app.request

data class LoginRequest(
    val clientId: String = "YOUR_CLIENT_ID",
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    val provider: String,
    val providerToken: String
)
