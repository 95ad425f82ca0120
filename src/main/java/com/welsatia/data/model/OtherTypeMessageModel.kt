package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import Q7.b_2

/**
 * All six fields are nullable, so callers must handle each being null.
 */
@Keep
data class OtherTypeMessageModel(
    @b_2("ETag")
    val etag: String?,
    @b_2("Location")
    val location: String?,
    @b_2("key")
    val key: String?,
    @b_2("Bucket")
    val bucket: String?,
    @b_2("media")
    val media: String?,
    @b_2("thumbnail")
    val thumbnail: String?
) : BaseModel()
