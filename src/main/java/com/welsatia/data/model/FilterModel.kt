/*
 * Holds search filter settings with defaults (distance 500, gender "both", show "all", ages 21 to
 * 48, photos only) and parcels them field by field in declaration order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class FilterModel(
    val distance: Int = 500,
    val gender: String = "both",
    val show: String = "all",
    val ageMin: Int = 21,
    val ageMax: Int = 48,
    val onlyPhoto: Boolean = true
) : BaseModel(), Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(distance)
        writeString(gender)
        writeString(show)
        writeInt(ageMin)
        writeInt(ageMax)
        // The Boolean is stored as the int 1 or 0, and the constructor turns it back with
        // readInt() != 0.
        writeInt((if (onlyPhoto) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterModel> = object : Parcelable.Creator<FilterModel> {
            override fun createFromParcel(source: Parcel): FilterModel = FilterModel(source)
            override fun newArray(size: Int): Array<FilterModel?> = arrayOfNulls(size)
        }
    }
}
