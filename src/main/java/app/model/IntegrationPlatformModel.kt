/*
 * Holds the flags for one platform, each a nullable Boolean read from its snake_case JSON key;
 * isWhatsAppOtp and isActive are private, so only name, isWhatsApp, isTelegram and isOtp can be
 * read outside.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class IntegrationPlatformModel(
    val name: String?,
    @SerializedName("is_whatsapp")
    val isWhatsApp: Boolean?,
    @SerializedName("is_whatsapp_otp")
    private val isWhatsAppOtp: Boolean?,
    @SerializedName("is_telegram")
    val isTelegram: Boolean?,
    @SerializedName("is_otp")
    val isOtp: Boolean?,
    @SerializedName("is_active")
    private val isActive: Boolean?
)
