/*
 * Gson request body with nullable relatedUser, reason and screenshot strings, where the reason is
 * free text rather than a ReportType.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SecurityReportRequest(
    @SerializedName("relatedUser")
    val relatedUser: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("screenshot")
    val screenshot: String?
)
