/*
 * Asks whether an email is already in use; the email may be null.
 */
package app.request

data class IsEmailUsedRequest(
    val email: String?
)
