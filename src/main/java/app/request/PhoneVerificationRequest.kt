/*
 * Pairs a verification reference with the integration type it belongs to.
 */
package app.request

import com.welsatia.data.enums.VerificationType

data class PhoneVerificationRequest(
    val reference: String,
    val integration: VerificationType
)
