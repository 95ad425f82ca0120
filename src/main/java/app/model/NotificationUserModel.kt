/*
 * Describes the user shown in a notification, mapped from snake_case JSON keys. The profile photo
 * and update time are non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.welsatia.data.model.PhotoModel

data class NotificationUserModel(
    val uuid: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel,
    @SerializedName("hidden")
    val hidden :Boolean = false,
    val club: String? =null,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String
) {
    /** The names the notification rows read these fields by. */
    val name: String? get() = fullName
    /**
     * Exposes hidden under an is-prefixed name; it is false unless the data sets it.
     */
    val isHidden: Boolean get() = hidden
}
