/*
 * Pairs a photo's id and optional built-in key with its set of sized URLs, and parcels them in the
 * order id, urls, url.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class PhotoModel @JvmOverloads constructor(
    @SerializedName("photo_id") val photoId: String? = null,
    val urls: PhotoUrlModel,
    /** The key of a built-in photo (the support row's), where there is no uploaded one. */
    val url: String? = null
) : BaseModel(), Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        PhotoUrlModel.CREATOR.createFromParcel(source),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(photoId)
        // urls is non-null, so it is written inline with no presence flag, and the Parcel
        // constructor reads it straight through PhotoUrlModel.CREATOR.
        urls.writeToParcel(this, flags)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoModel> = object : Parcelable.Creator<PhotoModel> {
            override fun createFromParcel(source: Parcel): PhotoModel = PhotoModel(source)
            override fun newArray(size: Int): Array<PhotoModel?> = arrayOfNulls(size)
        }
    }
}
