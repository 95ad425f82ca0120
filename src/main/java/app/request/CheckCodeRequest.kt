/*
 * Pairs a nullable email with the code to check against it.
 */
package app.request

data class CheckCodeRequest(
    val email: String?,
    val code: String?
)
