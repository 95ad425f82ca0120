package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class DefaultFiltersAge(
    val min: Int = 21,
    val max: Int = 48
) : BaseModel(), Parcelable {

    /*** Describe the kinds of special objects contained in this Parcelable's marshaled representation **/
    override fun describeContents(): Int {
        return 0
    }

    /** @param dest @param flags Write the age values to dest Parcel. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both values are always written, so the defaults 21 and 48 never apply to an instance
        // read from a Parcel.
        dest.writeInt(min)
        dest.writeInt(max)
    }

    /*** Interface that must be implemented and provided as a public CREATOR field that generates instances of your Parcelable class from a Parcel **/
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultFiltersAge> {
            override fun createFromParcel(parcel: Parcel): DefaultFiltersAge {
                // The first readInt() is min and the second is max, matching the write order.
                return DefaultFiltersAge(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<DefaultFiltersAge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
