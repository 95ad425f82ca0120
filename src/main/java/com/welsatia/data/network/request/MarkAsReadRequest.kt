/*
 * Carries one required, non-null type string and nothing else.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep

@Keep
data class MarkAsReadRequest(
    val type:String
)
