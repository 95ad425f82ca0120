/*
 * Holds one size variant of a photo, an optional pixel width and height plus its URL. It parcels
 * each nullable Int as a presence flag and then the value, followed by the URL.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhotoTypeModel(
    val width: Int?,
    val height: Int?,
    val url: String?
) : Parcelable {
    /**
     * The flag must be read before the value, so a width of 640 travels as 1, 640 and a null width
     * as a single 0.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height)
        }
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoTypeModel> =
            object : Parcelable.Creator<PhotoTypeModel> {
                override fun createFromParcel(source: Parcel): PhotoTypeModel =
                    PhotoTypeModel(source)

                override fun newArray(size: Int): Array<PhotoTypeModel?> = arrayOfNulls(size)
            }
    }
}
