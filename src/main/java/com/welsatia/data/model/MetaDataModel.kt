/*
 * Request metadata whose JSON keys match the property names, since no SerializedName is given.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class MetaDataModel(
    val requestId: String,
    val success: Boolean,
    val statusCode: Int,
    val errorCode: String?
)
