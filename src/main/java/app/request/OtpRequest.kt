/*
 * Carries a verification code with its reference and integration type.
 */
package app.request

import com.welsatia.data.enums.VerificationType

data class OtpRequest(
    val integration: VerificationType,
    val reference: String,
    val code: String
)
