/*
 * Carries story filter settings, with defaults of distance 500, gender "both", ages 21 to 48 and
 * newest-first sorting, and copies them into and out of a Parcel field by field.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class StoryFilterModel(
    val distance: Int = 500,
    val gender: String = "both",
    val ageMin: Int = 21,
    val ageMax: Int = 48,
    val sortByNewest: Boolean = true       // default: newest first
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and the Boolean is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(distance)
        dest.writeString(gender)
        dest.writeInt(ageMin)
        dest.writeInt(ageMax)
        dest.writeInt(if (sortByNewest) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StoryFilterModel> {
        /**
         * Arguments are read by position in the same order writeToParcel uses. The !! throws if
         * gender comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): StoryFilterModel {
            return StoryFilterModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StoryFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
