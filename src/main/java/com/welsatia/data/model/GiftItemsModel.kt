/*
 * Holds one gift entry (name, id, credit, icon, animation, sound and two Long values) and converts
 * it to and from an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and the CREATOR companion rebuilds objects through that constructor.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class GiftItemsModel(
    val name: String?,
    val id: String?,
    val credit: Int?,
    val icon: String?,
    val animation: String?,
    val active: Boolean,
    val order: Int,
    val sound: String? = null,
    val animationByte: Long,
    val soundByte: Long
) : BaseModel(), Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For credit, a presence int
     * of 0 gives null; otherwise the next int is the credit, so ints 1, 50 give credit 50.
     * Changing the order on either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        // A presence int comes before credit so that the constructor can tell null apart from a
        // real value such as 0.
        if (credit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(credit)
        }
        dest.writeString(icon)
        dest.writeString(animation)
        // Booleans are written as ints, 1 for true and 0 for false, and the constructor treats any
        // nonzero value as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(order)
        dest.writeString(sound)
        dest.writeLong(animationByte)
        dest.writeLong(soundByte)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftItemsModel> {
        override fun createFromParcel(parcel: Parcel): GiftItemsModel {
            return GiftItemsModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftItemsModel?> {
            return arrayOfNulls(size)
        }
    }
}
