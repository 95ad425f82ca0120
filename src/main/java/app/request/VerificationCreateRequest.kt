/*
 * Requires a verification type; the phone number is optional and defaults to null.
 */
package app.request

import com.welsatia.data.enums.VerificationType

data class VerificationCreateRequest(
    val integration: VerificationType,
    val phoneNumber: String? = null
)
