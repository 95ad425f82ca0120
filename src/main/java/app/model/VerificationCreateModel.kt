package app.model

import com.google.gson.annotations.SerializedName
import com.welsatia.data.enums.VerificationType

data class VerificationCreateModel(
    val reference: String?,
    val integration: VerificationType?,

    @SerializedName("deep_link")
    val deepLink: String
) {
    /** integration under the name the verification deep-link glue reads it by. */
    val verificationType: VerificationType? get() = integration
}
