/*
 * Holds a user record that Gson reads from JSON, using @SerializedName for the snake_case keys,
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order. The nested photo and country
 * models are written and read in place by their own methods.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationUser(
    val uuid: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel,
    val hidden: Boolean,
    val country: CountryModel,
    val club: String,
    @SerializedName("orientation_badge")
    val orientationBadge: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
) : BaseModel(), Parcelable {

    /**
     * The order of writes here is the parcel format. Adding or reordering a field means changing
     * createFromParcel in the same way, or every later read goes out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(fullName)
        profilePhoto.writeToParcel(parcel, flags)
        // hidden is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (hidden) 1 else 0)
        country.writeToParcel(parcel, flags)
        parcel.writeString(club)
        parcel.writeString(orientationBadge)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationUser> {
        override fun createFromParcel(parcel: Parcel): NotificationUser {
            // Every String except orientationBadge is read with !!, so only the badge may come
            // back null.
            return NotificationUser(
                parcel.readString()!!,
                parcel.readString()!!,
                PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                CountryModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationUser?> {
            return arrayOfNulls(size)
        }
    }
}
