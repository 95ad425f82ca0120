/*
 * Holds nearby-search filter settings that Gson maps to the JSON keys named in each annotation;
 * every field is nullable, so missing keys stay null.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class NearByFilterModel(
    @SerializedName("distance")
    val distance: Int?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("maxAge")
    val maxAge: Int?,
    @SerializedName("minAge")
    val minAge: Int?,
    @SerializedName("onlyPhoto")
    val onlyPhoto: Boolean?,
    @SerializedName("type")
    val type: String?
)
