package app.model

import Q7.b_2

/**
 * Flags are nullable Booleans, so test them with == true, not plain if.
 */
data class IntegrationPlatformModel(
    val name: String?,
    @b_2("is_whatsapp")
    val isWhatsApp: Boolean?,
    @b_2("is_whatsapp_otp")
    private val isWhatsAppOtp: Boolean?,
    @b_2("is_telegram")
    val isTelegram: Boolean?,
    @b_2("is_otp")
    val isOtp: Boolean?,
    @b_2("is_active")
    private val isActive: Boolean?
)
