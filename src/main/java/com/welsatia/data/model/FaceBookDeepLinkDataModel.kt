/*
 * Parcels two optional strings, data and nonce, which both default to null and are written and
 * read in the same order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FaceBookDeepLinkDataModel(val data: String? = null, val nonce: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(data)
        writeString(nonce)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FaceBookDeepLinkDataModel> {
        /**
         * A Parcel stores no field names, so swapping these two reads would silently exchange data
         * and nonce.
         */
        override fun createFromParcel(parcel: Parcel): FaceBookDeepLinkDataModel = FaceBookDeepLinkDataModel(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<FaceBookDeepLinkDataModel?> = arrayOfNulls(size)
    }
}
