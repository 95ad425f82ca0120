package com.welsatia.data.enums

import Q7.b_2

/**
 * Constant names and values differ: SMS carries "otp" and WHATSAPPOTP carries "whatsapp_otp".
 */
enum class VerificationType(val value: String){
        @b_2("telegram")
        TELEGRAM("telegram"),
        @b_2("whatsapp")
        WHATSAPP("whatsapp"),
        @b_2("otp")
        SMS("otp"),
        @b_2("whatsapp-otp")
        WHATSAPPOTP("whatsapp_otp")
    }
