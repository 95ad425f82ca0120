/*
 * Carries a user's id, name, photo, birthday, country and gender between Android components as a
 * Parcelable, with no JSON key annotations. The photo is the only non-string field. It is written
 * after a 0/1 presence flag so it can be null, and the string fields go straight through
 * writeString and readString in one fixed order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserBackendInfoModel(
    val id: String?,
    val fullName: String?,
    val photo: VideoCallMatchPhotoModel?,
    val birthday: String?,
    val country: String?,
    val gender: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(fullName)
        if (photo == null) writeInt(0)
        else {
            writeInt(1)
            photo.writeToParcel(parcel, flags)
        }
        writeString(birthday)
        writeString(country)
        writeString(gender)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<UserBackendInfoModel> {
        override fun createFromParcel(parcel: Parcel) = UserBackendInfoModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A 0 flag means no photo bytes were written, so the next read here is already
                // birthday.
                if (it == 0) null
                else VideoCallMatchPhotoModel.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserBackendInfoModel>(size)
    }
}
