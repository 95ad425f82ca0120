/*
 * Carries notification toggles and push tokens; every field defaults to null, so a request can set
 * any subset of them.
 */
package app.request

data class NotificationSettingsRequest(
    val profileVisit:Boolean? = null,
    val message:Boolean? = null,
    val favorite:Boolean? = null,
    val favoriteOnline: Boolean? = null,
    val directCall:Boolean? = null,
    val playerId:String? = null,
    val voipToken:String? = null,
    val nativeToken:String? = null,
    val fcmToken:String? = null
)
