/*
 * Gson request body of five nullable strings whose JSON keys differ from the property names:
 * reportedUserID is sent as complainedAgainst, message as relationId and photoArray as screenshot.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SendComplaintRequest(
    @SerializedName("type")
    val type: String?,
    @SerializedName("complaintId")
    val complaintID: String?,
    @SerializedName("complainedAgainst")
    val reportedUserID: String?,
    @SerializedName("relationId")
    val message: String?,
    @SerializedName("screenshot")
    val photoArray: String?
)
