/*
 * Holds the five string fields of a photo record and moves them through an Android Parcel. Every
 * field is a nullable string, so no presence flags are needed, and createFromParcel reads them
 * back in the write order id, url, bucket, key, profile.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoCallMatchPhotoModel(
    val id: String?,
    val url: String?,
    val bucket: String?,
    val key: String?,
    val profile: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(bucket)
        parcel.writeString(key)
        parcel.writeString(profile)
    }

    companion object CREATOR : Parcelable.Creator<VideoCallMatchPhotoModel> {
        override fun createFromParcel(parcel: Parcel): VideoCallMatchPhotoModel {
            // The reading order must mirror writeToParcel, because the Parcel stores no field
            // names, so swapping two lines would silently swap values.
            return VideoCallMatchPhotoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoCallMatchPhotoModel?> {
            return arrayOfNulls(size)
        }
    }
}
