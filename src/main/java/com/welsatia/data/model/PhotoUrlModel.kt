/*
 * Groups the large, medium and small variants of one photo, each optional. Each variant is
 * parcelled as a presence int followed, when that int is 1, by the variant's own PhotoTypeModel
 * encoding, and reading mirrors this order. The properties are var, so a variant can be replaced
 * after construction and the parcel holds whatever is set at write time.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhotoUrlModel(
    var large: PhotoTypeModel?,
    var medium: PhotoTypeModel?,
    var small: PhotoTypeModel?,
) : Parcelable {
    /**
     * Each slot reads its flag before delegating to PhotoTypeModel.CREATOR, so a missing large
     * variant consumes one int and the next int read is medium's flag.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0)
            null
        else PhotoTypeModel.CREATOR.createFromParcel(source),
        if (source.readInt() == 0)
            null
        else PhotoTypeModel.CREATOR.createFromParcel(source),
        if (source.readInt() == 0)
            null
        else PhotoTypeModel.CREATOR.createFromParcel(source),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each mutable property is copied to a local val before the null check, because Kotlin
        // will not smart-cast a var property to non-null.
        val large = this@PhotoUrlModel.large
        if (large == null) {
            writeInt(0)
        } else {
            writeInt(1)
            large.writeToParcel(this, flags)
        }
        val medium = this@PhotoUrlModel.medium
        if (medium == null) {
            writeInt(0)
        } else {
            writeInt(1)
            medium.writeToParcel(this, flags)
        }
        val small = this@PhotoUrlModel.small
        if (small == null) {
            writeInt(0)
        } else {
            writeInt(1)
            small.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoUrlModel> =
            object : Parcelable.Creator<PhotoUrlModel> {
                override fun createFromParcel(source: Parcel): PhotoUrlModel = PhotoUrlModel(source)
                override fun newArray(size: Int): Array<PhotoUrlModel?> = arrayOfNulls(size)
            }
    }
}
