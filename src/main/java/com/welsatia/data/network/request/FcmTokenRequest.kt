/*
 * Wraps one optional FCM token; omitting it leaves the field null.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep

@Keep
data class FcmTokenRequest(
    val fcmToken: String? = null
)
