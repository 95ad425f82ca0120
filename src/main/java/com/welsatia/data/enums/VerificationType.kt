/*
 * Lists the verification channels: Gson matches the SerializedName strings, while value holds a
 * separate string for each channel.
 */
package com.welsatia.data.enums

import com.google.gson.annotations.SerializedName

enum class VerificationType(val value: String){
        @SerializedName("telegram")
        TELEGRAM("telegram"),
        @SerializedName("whatsapp")
        WHATSAPP("whatsapp"),
        @SerializedName("otp")
        SMS("otp"),
        @SerializedName("whatsapp-otp")
        WHATSAPPOTP("whatsapp_otp")
    }
