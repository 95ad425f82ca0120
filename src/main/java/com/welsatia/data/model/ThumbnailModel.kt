/*
 * Holds a pair of nullable small and large strings and moves them through a Parcel as two strings.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class ThumbnailModel (
    val small: String?,
    val large: String?
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * small is written first and must be read first. Null values pass through writeString and
     * readString as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(small)
        dest.writeString(large)
    }

    companion object CREATOR : Parcelable.Creator<ThumbnailModel> {
        override fun createFromParcel(parcel: Parcel): ThumbnailModel {
            return ThumbnailModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ThumbnailModel?> {
            return arrayOfNulls(size)
        }
    }
}
