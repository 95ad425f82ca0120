package app.request

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable, so any subset may be sent; Gson drops nulls by default.
 */
data class SendComplaintRequest(
    @SerializedName("type")
    val type: String?,
    @SerializedName("complaintId")
    val complaintId: String?,
    @SerializedName("complainedAgainst")
    val complainedAgainst: String?,
    @SerializedName("relationId")
    val relationId: String?,
    @SerializedName("screenshot")
    val screenshot: String?
)
