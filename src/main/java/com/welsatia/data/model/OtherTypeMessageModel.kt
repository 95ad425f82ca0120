/*
 * Gson-mapped record whose ETag, Location and Bucket keys are capitalised exactly as in the JSON.
 * Every field is nullable, so a missing key leaves its field null.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class OtherTypeMessageModel(
    @SerializedName("ETag")
    val etag: String?,
    @SerializedName("Location")
    val location: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("Bucket")
    val bucket: String?,
    @SerializedName("media")
    val media: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?
) : BaseModel()
