/*
 * Describes one blocked user as Gson maps it from JSON. uuid uses its property name as the key and
 * the others use their @SerializedName keys; birthday is the only non-null string, and club the
 * only mutable property.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class BlockedUserModel(
    val uuid: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("show_age")
    val showAge: String?,
    @SerializedName("country")
    val country: CountryModel?,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel?,
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("club")
    var club: String?
) : BaseModel()
