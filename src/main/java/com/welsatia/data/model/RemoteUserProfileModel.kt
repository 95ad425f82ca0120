/*
 * Carries a user profile that Gson parses, with @SerializedName mapping snake_case JSON keys onto
 * properties, and lets the profile cross a Parcel. writeToParcel writes the fields in a fixed
 * order and the Parcel constructor reads them back in that same order, so any change to one must
 * be matched in the other. Country and photo are embedded through their own writeToParcel and
 * CREATOR, so their layouts become part of this one.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteUserProfileModel(
        val uuid: String? = null,

        @SerializedName("full_name")
        val fullName: String? = null,
        val birthday: String? = null,

        @SerializedName("show_age")
        val showAge: Boolean,
        val country: CountryModel,

        @SerializedName("profile_photo")
        val profilePhoto: PhotoModel,
        val gender: String? = null,
        val club: String? = null
): BaseModel(), Parcelable {

    /**
     * Kotlin evaluates arguments left to right, so each read takes the next value that
     * writeToParcel wrote. showAge comes back from its 1/0 int.
     */
    constructor(parcel: Parcel) : this (
            parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0 ,
        CountryModel.CREATOR.createFromParcel(parcel),
        PhotoModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(fullName)
        parcel.writeString(birthday)
        parcel.writeInt(if (showAge) 1 else 0)
        // nested models are written inline, without a class name marker
        country.writeToParcel(parcel, flags)
        profilePhoto.writeToParcel(parcel, flags)
        parcel.writeString(gender)
        parcel.writeString(club) }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteUserProfileModel> {
        override fun createFromParcel(parcel: Parcel): RemoteUserProfileModel {
            return RemoteUserProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<RemoteUserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

}
