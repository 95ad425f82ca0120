/*
 * Pairs a user id with a request id; both must be non-null.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep

@Keep
data class LastOnlineRequest(
    val userId: String,
    val requestId: String
)
