/*
 * Carries a story video's URL and optional thumbnail through an Android Parcel. The URL is written
 * first and the thumbnail second. CREATOR reads them back in that same order.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoriesContentVideoModel(
    val url: String?,
    val thumbnail: ThumbnailModel?
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Parcel's writeString accepts null and readString returns it, so url needs no presence
        // flag, unlike thumbnail.
        dest.writeString(url)

        // Thumbnail absent writes only a 0. Present writes 1 followed by ThumbnailModel's own
        // fields.
        if (thumbnail != null) {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesContentVideoModel> {
        override fun createFromParcel(parcel: Parcel) : StoriesContentVideoModel {
            return StoriesContentVideoModel(
                parcel.readString(),
                if(parcel.readInt() == 0) null else ThumbnailModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoriesContentVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
