/*
 * Gson-mapped record of a user in an online list, with snake_case JSON keys mapped by
 * @SerializedName. hidden is the only var, so it can change after parsing; it defaults to false
 * when the object is built in Kotlin.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class OnlineUsersModel(
    val uuid: String,
    @SerializedName("full_name")
    val fullName: String,
    val birthday: String,
    @SerializedName("show_age")
    val showAge: Boolean,
    val country: CountryModel,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel,
    val gender: String,
    var hidden: Boolean = false,
    @SerializedName("club")
    val club: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
): BaseModel()
