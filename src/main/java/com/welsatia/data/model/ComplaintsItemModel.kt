/*
 * Represents one complaint row from JSON, with the complainant's name, status, reason, creation
 * time and a nested photo, and copies it through a Parcel. writeToParcel writes six values in a
 * fixed order and the creator reads them back in that same order, so adding or moving a field
 * means changing both.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ComplaintsItemModel(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("full_name")
    val fullName: String?,

    @field:SerializedName("status")
    val status: String?,

    @field:SerializedName("reason")
    val reason: String?,

    @field:SerializedName("profile_photo")
    val profilePhoto: PhotoModel,

    @field:SerializedName("created_at")
    val createdAt: String?
) : BaseModel(), Parcelable {

    class ComplaintsItemModelCreator : Parcelable.Creator<ComplaintsItemModel> {
        override fun createFromParcel(parcel: Parcel) = ComplaintsItemModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            PhotoModel.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ComplaintsItemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintsItemModel> = ComplaintsItemModelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fullName)
        dest.writeString(status)
        dest.writeString(reason)
        profilePhoto.writeToParcel(dest, flags)
        dest.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
