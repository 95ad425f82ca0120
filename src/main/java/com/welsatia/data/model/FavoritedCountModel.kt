/*
 * Pairs a count with an optional list of photo strings and makes them Parcelable. The count is
 * written first and then the list, and the constructor reads them back in that order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class FavoritedCountModel(
    val count: Int,
    val photos: List<String>?
) : BaseModel(), Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(),
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        // For a null list, writeStringList writes a length of -1, which createStringArrayList
        // turns back into null, so a null photos survives the round trip without an extra flag.
        writeStringList(photos)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritedCountModel> = object :
            Parcelable.Creator<FavoritedCountModel> {
            override fun createFromParcel(source: Parcel): FavoritedCountModel =
                FavoritedCountModel(source)

            override fun newArray(size: Int): Array<FavoritedCountModel?> = arrayOfNulls(size)
        }
    }
}
