/*
 * Represents one option with an id, text, an optional lgbt flag and a description, plus a mutable
 * isSelect flag that defaults to false. Because the Parcel round-trip includes isSelect, a value
 * set before parceling survives.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class SexualOrientationItemModel(
        val id: String?,
        val text: String?,
        val lgbt:Boolean?,
        val description: String?,
        var isSelect: Boolean = false
): BaseModel(), Parcelable {
    /**
     * The nullable lgbt takes two ints, a presence flag and then 1/0, so null, false and true are
     * encoded as 0; 1,0; 1,1. isSelect is non-null and takes a single int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // presence flag followed by the value
        if (lgbt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lgbt) 1 else 0)
        }
        parcel.writeString(description)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SexualOrientationItemModel> {
        override fun createFromParcel(parcel: Parcel): SexualOrientationItemModel {
            return SexualOrientationItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SexualOrientationItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
