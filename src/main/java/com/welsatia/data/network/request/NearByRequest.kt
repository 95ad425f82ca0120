/*
 * Bundles the filters for a nearby-user search, Parcelable so it can pass between Android
 * components, with Gson writing bracketed keys such as distance[value].
 */
package com.welsatia.data.network.request

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property except seed has a default, giving a 400 km radius and ages 21 to 48; seed must
 * always be supplied.
 */
@Keep
@Parcelize
data class NearByRequest(
    @SerializedName("distance[value]")
    var distanceValue: Int? = 400,
    @SerializedName("distance[unit]")
    val distanceUnit: String? = "km",

    @SerializedName("age[max]")
    var ageMax: Int? = 48,

    @SerializedName("age[min]")
    var ageMin: Int? = 21,
    var gender:String? = "both",
    var type:String? = "all",
    @SerializedName("onlyPhoto")
    var onlyPhoto:Boolean? = true,
    var page:Int? = 1,
    var changeFilter:Boolean? = null,
    val seed: String
): Parcelable
