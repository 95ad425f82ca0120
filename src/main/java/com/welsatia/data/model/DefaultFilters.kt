package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class DefaultFilters(
    val nearBy: DefaultFiltersNearby?,
    val stories: DefaultFiltersStories?,
) : BaseModel(), Parcelable {

    /*** Describe the kinds of special objects contained in this Parcelable's marshaled representation **/
    override fun describeContents(): Int {
        return 0
    }

    /** @param dest @param flags Write the filter values to dest Parcel, each preceded by a presence flag. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by an int flag, 0 for absent and 1 for present, so the
        // reader knows whether the child's fields follow.
        if (nearBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nearBy.writeToParcel(dest, flags)
        }
        if (stories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stories.writeToParcel(dest, flags)
        }
    }

    /*** Interface that must be implemented and provided as a public CREATOR field that generates instances of your Parcelable class from a Parcel **/
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultFilters> {
            override fun createFromParcel(parcel: Parcel): DefaultFilters {
                // Arguments are evaluated left to right, so nearBy's flag and fields are read
                // before stories', mirroring writeToParcel. Any nonzero flag counts as present.
                return DefaultFilters(
                    if (parcel.readInt() == 0) null else DefaultFiltersNearby.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) DefaultFiltersStories.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<DefaultFilters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
