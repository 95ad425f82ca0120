/*
 * Carries two optional sets of story photo URLs through an Android Parcel. For each of first and
 * then second, writeToParcel writes an int presence flag and, when the value is non-null, that
 * value's own parcel data. CREATOR reads back in the same order, so the two sides must stay in
 * step.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoriesContentPhotoModel(
    val first: StoriesPhotoUrls?,
    val second: StoriesPhotoUrls?
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (first != null) {
            dest.writeInt(1)
            first.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // Second is only written after first's data is complete. An absent first leaves just a
        // single 0 ahead of second's flag.
        if (second != null) {
            dest.writeInt(1)
            second.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesContentPhotoModel> {
        override fun createFromParcel(parcel: Parcel) : StoriesContentPhotoModel {
            return StoriesContentPhotoModel(
                if(parcel.readInt() == 0) null else StoriesPhotoUrls.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else StoriesPhotoUrls.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoriesContentPhotoModel?> {
            return arrayOfNulls(size)
        }
    }
}
