/*
 * Holds the success flag and string fields of a showcase subscribe result.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class ShowCaseSubscribeModel(
    val success: Boolean,
    val timestamp: String,
    val userId: String,
    val requestId: String,
    val type: String
)
