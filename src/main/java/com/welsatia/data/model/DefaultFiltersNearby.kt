package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class DefaultFiltersNearby(
    val distance: Int = 500,
    val gender: String = "both",
    val age: DefaultFiltersAge,
    val show: String = "all",
    val onlyPhoto: Boolean = true
) : BaseModel(), Parcelable {

    /*** Describe the kinds of special objects contained in this Parcelable's marshaled representation **/
    override fun describeContents(): Int {
        return 0
    }

    /** @param dest @param flags Write the nearby filter values to dest Parcel. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This field order is the Parcel layout, and createFromParcel reads in exactly this order.
        dest.writeInt(distance)
        dest.writeString(gender)
        // age is non-null, so it is written inline with no presence flag.
        age.writeToParcel(dest, flags)
        dest.writeString(show)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(
            if (onlyPhoto) 1 else 0
        )
    }

    /*** Interface that must be implemented and provided as a public CREATOR field that generates instances of your Parcelable class from a Parcel **/
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultFiltersNearby> {
            override fun createFromParcel(parcel: Parcel): DefaultFiltersNearby {
                return DefaultFiltersNearby(
                    parcel.readInt(),
                    parcel.readString()!!,
                    DefaultFiltersAge.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DefaultFiltersNearby?> {
                return arrayOfNulls(size)
            }
        }
    }
}
