/*
 * Holds a user's notification preferences. Per-event Boolean toggles each default to false but are
 * nullable, and sit alongside a setting id and several nullable push and call token strings.
 * @SerializedName maps the snake_case JSON keys to these camelCase properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingsModel(
    @SerializedName("is_any_missing")
    val isAnyMissing: Boolean? = false,
    @SerializedName("notification_setting_id")
    val notificationSettingId: String?,
    val message: Boolean? = false,
    @SerializedName("profile_visit")
    val profileVisit: Boolean? = false,
    val favorite: Boolean? = false,
    @SerializedName("player_id")
    val playerId: String?,
    @SerializedName("voip_token")
    val voipToken: String?,
    @SerializedName("native_token")
    val nativeToken: String?,
    @SerializedName("fcm_token")
    val fcmToken: String?,
    @SerializedName("direct_call")
    val directCall: Boolean? = false,
    @SerializedName("favorite_online")
    val favoriteOnline: Boolean? = false
)
