/*
 * Holds a video-call match's user details and makes them Parcelable by hand. Strings go through
 * writeString, which records nulls itself, so only profilePhoto, a nested object, needs a 0/1
 * presence flag. createFromParcel reads the values in the same order writeToParcel writes them, so
 * the two must change together.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoCallMatchModel(
    val userId: String?,
    val fullName: String? = null,
    val birthday: String? = null,
    val country: String? = null,
    val profilePhoto: PhotoModel?,
    val gender: String? = null,
    val club: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(fullName)
        parcel.writeString(birthday)
        parcel.writeString(country)
        // A 0 tells the reader to pass null instead of calling PhotoModel.CREATOR, while a 1 means
        // the photo's own fields follow here.
        if (profilePhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profilePhoto.writeToParcel(parcel, flags)
        }
        parcel.writeString(gender)
        parcel.writeString(club)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<VideoCallMatchModel> {
        override fun createFromParcel(parcel: Parcel): VideoCallMatchModel {
            // Arguments are positional, and the fifth one reads the flag int and, when it is
            // nonzero, the whole nested photo before gender is read.
            return VideoCallMatchModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoCallMatchModel?> {
            return arrayOfNulls(size)
        }
    }
}
