/*
 * Holds a user's name, profile photo, timestamps and uuid, filled by Gson from the annotated JSON
 * keys and passed between components as a Parcelable. Every field defaults to null, so a User with
 * nothing set is still valid to parcel.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName as JsonKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class User(
    @field:JsonKey("full_name")
    val fullName: String? = null,
    @field:JsonKey("profile_photo")
    val profilePhoto: PhotoModel? = null,
    @field:JsonKey("updated_at")
    val updatedAt: String? = null,
    @field:JsonKey("created_at")
    val createdAt: String? = null,
    val uuid: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(fullName)
        // A 0 flag means no photo follows. A 1 flag means the photo's own fields come next,
        // written inline.
        if (profilePhoto == null) writeInt(0)
        else{
            writeInt(1)
            profilePhoto.writeToParcel(parcel, flags)
        }
        writeString(updatedAt)
        writeString(createdAt)
        writeString(uuid)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * These arguments are positional, so they must follow both the constructor order and the
         * write order: name, flagged photo, updatedAt, createdAt, uuid.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else PhotoModel.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
