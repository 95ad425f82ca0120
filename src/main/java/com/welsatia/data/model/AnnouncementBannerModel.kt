/*
 * Holds an announcement banner's enabled flag, id, link and image, mapped from JSON by Gson, and
 * carries it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * same four values in the same order.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class AnnouncementBannerModel(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val id: String?,
    val link: String?,
    val image: String?,
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(id)
        dest.writeString(link)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementBannerModel> {
        override fun createFromParcel(parcel: Parcel): AnnouncementBannerModel {
            return AnnouncementBannerModel(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnnouncementBannerModel?> {
            return arrayOfNulls(size)
        }
    }

}
