/*
 * Holds user fields from JSON, where full_name, profile_photo, created_at and updated_at map to
 * camelCase properties and the rest use their own names. It parcels four leading strings, then the
 * photo through PhotoModel's own writer, then the two timestamps. profilePhoto is the only
 * required field.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class TopStoriesUserModel(
    val uuid: String? = null,
    @JsonKey("full_name")
    val fullName: String? = null,
    val country: String? = null,
    val birthday: String? = null,
    @JsonKey("profile_photo")
    val profilePhoto: PhotoModel,

    @JsonKey("created_at")
    val createdAt: String? = null,

    @JsonKey("updated_at")
    val updatedAt: String? = null,
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings need no presence flag because writeString accepts null. profilePhoto is
     * non-null, so it is always written inline between birthday and createdAt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(fullName)
        dest.writeString(country)
        dest.writeString(birthday)
        profilePhoto.writeToParcel(dest, flags)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<TopStoriesUserModel> {
        override fun createFromParcel(parcel: Parcel): TopStoriesUserModel {
            // Arguments are positional: four strings, one PhotoModel record, then two strings,
            // matching writeToParcel exactly. Reordering either side would put values into the
            // wrong fields or misread the photo.
            return TopStoriesUserModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TopStoriesUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
