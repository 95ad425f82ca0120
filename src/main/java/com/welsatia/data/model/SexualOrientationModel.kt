/*
 * Holds a show-orientations flag, a list of IdTextModel options and a badge count, and makes them
 * Parcelable. The list is written as its size followed by each item through IdTextModel's own
 * writeToParcel, and the constructor reads exactly that many items back with IdTextModel.CREATOR.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SexualOrientationModel(
    @SerializedName("show_sexual_orientations")
    var showSexualOrientation: Boolean? = false,
    val values: List<IdTextModel>?,
    var badge: Int?
) : Parcelable {

    // nullable values and the list are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel): this (
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // Example: a two-item list is written as 1, 2, item, item, and the loop reads two
            // items back. An empty list (1, 0) returns as an empty list, not null.
            val size = parcel.readInt()
            val items = ArrayList<IdTextModel>(size)
            for (i in 0 until size) {
                items.add(IdTextModel.CREATOR.createFromParcel(parcel))
            }
            items
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Copied into a local so Kotlin can smart-cast it after the null check. A var property
            // such as this one or badge cannot be smart-cast directly.
            val showOrientation = showSexualOrientation
            if (showOrientation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showOrientation) 1 else 0)
            }
            val items = values
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(dest, flags)
                }
            }
            val badgeCount = badge
            if (badgeCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(badgeCount)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SexualOrientationModel> {
        override fun createFromParcel(parcel: Parcel): SexualOrientationModel {
            return SexualOrientationModel(parcel)
        }

        override fun newArray(size: Int): Array<SexualOrientationModel?> {
            return arrayOfNulls(size)
        }
    }

}
