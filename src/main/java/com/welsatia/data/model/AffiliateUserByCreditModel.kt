/*
 * Describes one user shown with their credit, with Gson mapping snake_case JSON keys such as
 * full_name onto camelCase properties. Country and profile photo arrive as nested models, while
 * dates and credit stay as raw strings.
 */
package com.welsatia.data.model

import app.model.BaseModel

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AffiliateUserByCreditModel (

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

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    val credit: String,

    ): BaseModel()
