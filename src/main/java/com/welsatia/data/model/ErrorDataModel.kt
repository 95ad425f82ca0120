/*
 * Groups response metadata with an optional error, message and body, and is not itself parcelable.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class ErrorDataModel(
    val meta: MetaDataModel,
    val error: ErrorModel?,
    val message: String?,
    var body: ErrorBodyModel?,
)
