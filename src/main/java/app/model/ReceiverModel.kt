/*
 * Describes a message receiver by uuid, optional full name, profile photo and creation and update
 * times, mapped from snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.welsatia.data.model.PhotoModel

data class ReceiverModel(
    val uuid: String,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
