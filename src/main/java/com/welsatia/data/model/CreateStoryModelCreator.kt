/*
 * Rebuilds a CreateStoryModel by reading in writeToParcel's order. Each readInt() == 0 check
 * consumes the presence flag, and when the flag is nonzero exactly one more value of the written
 * type is read.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

class CreateStoryModelCreator : Parcelable.Creator<CreateStoryModel> {
    override fun createFromParcel(parcel: Parcel): CreateStoryModel =
        CreateStoryModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            if (parcel.readInt() != 0) {
                // Read only when the user flag is nonzero, and it has to consume all of the nested
                // model's fields before the two date strings are read.
                TopStoriesUserModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readString()!!,
            parcel.readString()!!,
        )


    override fun newArray(size: Int): Array<CreateStoryModel?> {
        return arrayOfNulls(size)
    }
}
