package com.welsatia.data.model

import Q7.b_2
import androidx.annotation.Keep

@Keep
data class NearByFilterModel(
    @b_2("distance")
    val distance: Int?,
    @b_2("gender")
    val gender: String?,
    @b_2("maxAge")
    val maxAge: Int?,
    @b_2("minAge")
    val minAge: Int?,
    @b_2("onlyPhoto")
    val onlyPhoto: Boolean?,
    @b_2("type")
    val type: String?
)
