/*
 * Parcels an error description as four strings (type, event, error text and an optional stack) and
 * reads them back in that same order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ErrorDetailModel(val type: String, val event: String, val error: String, val stack: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(event)
        writeString(error)
        writeString(stack)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorDetailModel> {
        /**
         * The first three reads assert non-null because those fields cannot be null when written;
         * only stack may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ErrorDetailModel = ErrorDetailModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ErrorDetailModel?> = arrayOfNulls(size)
    }
}
