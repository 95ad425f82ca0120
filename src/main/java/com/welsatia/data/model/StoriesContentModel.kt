/*
 * Carries a story's optional photo and video content through an Android Parcel. writeToParcel
 * writes each field as an int presence flag, followed by that field's own parcel data when the
 * field is non-null. CREATOR reads the same flags and fields in the same order, so the two methods
 * must change together.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoriesContentModel(
    val photo: StoriesContentPhotoModel?,
    val video: StoriesContentVideoModel?
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Photo is written before video. If this order changed without createFromParcel changing
        // too, the reader would parse photo data as video.
        if (photo != null) {
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (video != null) {
            dest.writeInt(1)
            video.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesContentModel> {
        override fun createFromParcel(parcel: Parcel) : StoriesContentModel {
            // Each readInt consumes one presence flag. A 0 yields null without touching the parcel
            // further; any other value hands the parcel to the nested CREATOR.
            return StoriesContentModel(
                if(parcel.readInt() == 0) null else StoriesContentPhotoModel.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else StoriesContentVideoModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoriesContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
