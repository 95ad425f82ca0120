package com.welsatia.data.model

import app.model.BaseModel

import Q7.b_2

import androidx.annotation.Keep

/**
 * birthday, the timestamps and credit are plain strings, so parse them before comparing or doing
 * arithmetic.
 */
@Keep
data class AffiliateUserByCreditModel (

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

    @b_2("created_at")
    val createdAt: String,

    @b_2("updated_at")
    val updatedAt: String,

    val credit: String,

    ): BaseModel()
