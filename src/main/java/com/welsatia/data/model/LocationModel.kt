/*
 * Holds a latitude and longitude pair, both defaulting to 0.0, and writes each to a Parcel as an
 * optional double after a 0/1 presence flag so that a null coordinate stays distinct from zero.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LocationModel(
    val lat: Double? = 0.0,
    val lon: Double? = 0.0
): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        if (lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            // Reads lat then lon, matching the write order; the two conditions are written
            // differently, but both treat a zero flag as null, so flags 1 and 0 give a set lat and
            // a null lon.
            return LocationModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
