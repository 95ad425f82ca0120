/*
 * Carries a liker's id, name and profile photo, with JSON keys mapped by Gson. It is parcelled as
 * two strings followed by the photo's own fields, and the creator reads them back in the same
 * order.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class MyStoryLikesUserModel(
    val id: String,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel
) : BaseModel(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fullName)
        // profilePhoto is non-null here, so no presence flag is written, and the reader always
        // parses photo data next.
        dest.let { profilePhoto.writeToParcel(it, flags) }
    }

    class StoryLikesUserModelCreator : Parcelable.Creator<MyStoryLikesUserModel> {
        /**
         * id uses !!, so a null string at that position throws.
         */
        override fun createFromParcel(parcel: Parcel) = MyStoryLikesUserModel(
            id = parcel.readString()!!,
            fullName = parcel.readString(),
            profilePhoto = PhotoModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MyStoryLikesUserModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStoryLikesUserModel> = StoryLikesUserModelCreator()
    }
}
