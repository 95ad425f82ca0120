/*
 * Carries the author of a story and copies it through a Parcel in the fixed order id, fullName,
 * profilePhoto, createdAt, which createFromParcel reads back in the same order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StoriesListV2UserModel(
    val id: String,
    @JsonKey("full_name") val fullName: String?,
    @JsonKey("profile_photo") val profilePhoto: PhotoModel,
    @JsonKey("created_at") val createdAt: String?
) : BaseModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesListV2UserModel> = object : Parcelable.Creator<StoriesListV2UserModel> {
            override fun createFromParcel(parcel: Parcel) = StoriesListV2UserModel(
                parcel.readString()!!,
                parcel.readString(),
                PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<StoriesListV2UserModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fullName)
        // profilePhoto is non-null, so it is written inline with no presence flag, and
        // createFromParcel always builds a PhotoModel at this position.
        profilePhoto.writeToParcel(dest, flags)
        dest.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesListV2UserModel) return false

        // All four properties take part here, and the data class still generates hashCode from
        // those same four, so equal users hash alike.
        if (id != other.id) return false
        if (fullName != other.fullName) return false
        if (profilePhoto != other.profilePhoto) return false
        if (createdAt != other.createdAt) return false

        return true
    }
}
