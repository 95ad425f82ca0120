/*
 * Gson request body pairing a nullable relatedUser string with a required ReportType reason.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.welsatia.data.enums.ReportType

data class ReportUserRequest(
    @SerializedName("relatedUser")
    val relatedUser: String?,
    @SerializedName("reason")
    val reason: ReportType
)
