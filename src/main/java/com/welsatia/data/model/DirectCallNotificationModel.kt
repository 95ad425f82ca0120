/*
 * Pairs a type string with a caller that may be null.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class DirectCallNotificationModel(
    val type: String,
    val caller: DirectCallCallerModel?
)
