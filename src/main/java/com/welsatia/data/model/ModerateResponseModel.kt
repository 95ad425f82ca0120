/*
 * Moderation reply with one optional "key" field.
 */
package com.welsatia.data.model

import app.model.BaseModel
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * key defaults to null when the object is built in Kotlin without arguments.
 */
@Keep
data class ModerateResponseModel(
    @SerializedName("key")
    val key: String? = null
) : BaseModel()
