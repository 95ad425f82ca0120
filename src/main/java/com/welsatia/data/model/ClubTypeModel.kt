/*
 * Holds a min and max pair for one club tier, read from JSON and made Parcelable; min is nullable
 * and max is not.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubTypeModel(
        @SerializedName("min")
        val min: Int?,
        @SerializedName("max")
        val max: Int) : BaseModel(), android.os.Parcelable {

    /**
     * Only min gets a presence int, and max is always written bare and last. So min=null, max=5
     * writes 0, 5, while min=3, max=5 writes 1, 3, 5, and createFromParcel reads them in that same
     * order.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(min)
        }
        parcel.writeInt(max)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClubTypeModel> {
        // The minimum is preceded by a flag: 0 for null, otherwise present
        override fun createFromParcel(parcel: Parcel): ClubTypeModel {
            return ClubTypeModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ClubTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubTypeModel> = Creator()
    }
}
