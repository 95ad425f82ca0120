package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class DefaultFiltersStories(
    val distance: Int = 500,
    val gender: String = "both",
    val age: DefaultFiltersAge,
    val sortByNewest: Boolean = true
) : BaseModel(), Parcelable {

    /*** Describe the kinds of special objects contained in this Parcelable's marshaled representation **/
    override fun describeContents(): Int {
        return 0
    }

    /** @param dest @param flags Write the stories filter values to dest Parcel. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same layout as DefaultFiltersNearby without show: distance, gender, age, then
        // sortByNewest. createFromParcel must read in this order.
        dest.writeInt(distance)
        dest.writeString(gender)
        age.writeToParcel(dest, flags)
        // Written as 1 or 0. On read, any nonzero int becomes true.
        dest.writeInt(
            if (sortByNewest) 1 else 0
        )
    }

    /*** Interface that must be implemented and provided as a public CREATOR field that generates instances of your Parcelable class from a Parcel **/
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultFiltersStories> {
            override fun createFromParcel(parcel: Parcel): DefaultFiltersStories {
                return DefaultFiltersStories(
                    parcel.readInt(),
                    parcel.readString()!!,
                    DefaultFiltersAge.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DefaultFiltersStories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
