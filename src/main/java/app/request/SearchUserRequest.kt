/*
 * Gson request body for a user search, with nullable userId and requestId, required region, gender
 * and targetGender strings, a required LocationModel and a repeatedRequest flag.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.welsatia.data.model.LocationModel

/**
 * targetRegion is the only field with a default, null, so callers may leave it out.
 */
data class SearchUserRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("region")
    val region: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("targetGender")
    val targetGender: String,
    @SerializedName("targetRegion")
    val targetRegion: String? = null,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("location")
    val location: LocationModel,
    @SerializedName("repeatedRequest")
    val repeatedRequest: Boolean
)
