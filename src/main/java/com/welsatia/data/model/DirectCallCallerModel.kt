/*
 * Describes a user profile with optional caller, called and club values, and makes it Parcelable.
 * writeToParcel flattens the fields in declaration order, and the CREATOR companion rebuilds an
 * instance by reading them back in that same order, so the two must be changed together.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectCallCallerModel(
    val birthday: String?,
    val country: String?,
    val createdAt: String?,
    val profilePhoto: PhotoModel?,
    val gender: String?,
    val fullName: String?,
    val userId: String?,
    val caller: String? = null,
    val called: String? = null,
    val club: String? = null,
    val updatedAt: String?
) : BaseModel(), Parcelable {

    /**
     * Each field except profilePhoto is written as a nullable string, so a null value reads back
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(birthday)
        dest.writeString(country)
        dest.writeString(createdAt)
        // Presence flag precedes the optional photo
        if (profilePhoto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The photo's fields follow directly in the same parcel, so PhotoModel must read back
            // exactly what it writes here.
            profilePhoto.writeToParcel(dest, flags)
        }
        dest.writeString(gender)
        dest.writeString(fullName)
        dest.writeString(userId)
        dest.writeString(caller)
        dest.writeString(called)
        dest.writeString(club)
        dest.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectCallCallerModel> {
        override fun createFromParcel(parcel: Parcel): DirectCallCallerModel {
            // Arguments are positional, in the same order as the constructor and writeToParcel.
            return DirectCallCallerModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<DirectCallCallerModel?> {
            return arrayOfNulls(size)
        }
    }
}
