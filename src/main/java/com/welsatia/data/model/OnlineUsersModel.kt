package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import Q7.b_2

/**
 * hidden is the only var and defaults to false, so it can be changed after construction.
 */
@Keep
data class OnlineUsersModel(
    val uuid: String,
    @b_2("full_name")
    val fullName: String,
    val birthday: String,
    @b_2("show_age")
    val showAge: Boolean,
    val country: CountryModel,
    @b_2("profile_photo")
    val profilePhoto: PhotoModel,
    val gender: String,
    var hidden: Boolean = false,
    @b_2("club")
    val club: String?,
    @b_2("created_at")
    val createdAt: String,
    @b_2("updated_at")
    val updatedAt: String
): BaseModel()
