/*
 * Parcelable profile of a call participant; birthday and country may be null, and club defaults to
 * null.
 */
package com.welsatia.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DirectCallUserInfoModel(
    val userId: String,
    val fullName: String,
    val birthday: String?,
    val country: CountryModel?,
    val profilePhoto: String,
    val club: String? = null
) : Parcelable
