/*
 * Holds story search filters with defaults of 400 km, ages 21 to 48, both genders, page one, and
 * newest first.
 */
package com.welsatia.data.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FindStoriesRequest(
    @SerializedName("distance[value]")
    var distanceValue: Int? = 400,
    @SerializedName("distance[unit]")
    val distanceUnit: String? = "km",
    @SerializedName("age[max]")
    var ageMax: Int? = 48,
    @SerializedName("age[min]")
    var ageMin: Int? = 21,
    var gender: String? = "both",
    var page: Int? = 1,
    var sortByNewest: Boolean? = true
): Parcelable
