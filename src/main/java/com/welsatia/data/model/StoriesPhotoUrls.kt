/*
 * Holds an optional small and large photo URL and copies both through a Parcel as two strings in
 * that order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class StoriesPhotoUrls(
    val small: String? = null,
    val large: String? = null
) : BaseModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesPhotoUrls> = object : Parcelable.Creator<StoriesPhotoUrls> {
            override fun createFromParcel(parcel: Parcel) = StoriesPhotoUrls(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<StoriesPhotoUrls?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so either URL may be absent, and readString in
        // createFromParcel returns it as null in the same position.
        dest.writeString(small)
        dest.writeString(large)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesPhotoUrls) return false

        // The explicit equals compares the same two properties that the data class uses for
        // hashCode.
        if (small != other.small) return false
        if (large != other.large) return false

        return true
    }
}
