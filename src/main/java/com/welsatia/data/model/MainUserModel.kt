/*
 * Describes one user entry sent by the server, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package com.welsatia.data.model

import app.model.BaseModel
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only birthday is non-nullable; uuid, name and photo may be absent.
 */
@Keep
data class MainUserModel(
    val uuid: String?,
    @SerializedName("full_name")
    val fullName:String?,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("profile_photo")
    val profilePhoto:String?
): BaseModel()
