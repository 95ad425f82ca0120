/*
 * Carries a nullable status flag and a reason string through a Parcel, encoding the three states
 * of status as one or two ints ahead of the reason.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ErrorBodyModel(
    var status: Boolean? = null,
    val reason: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0/1 marks whether the nullable status follows
        val currentStatus = status
        if (currentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (currentStatus) 1 else 0)
        }
        writeString(reason)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorBodyModel> {
        /**
         * Mirrors writeToParcel: true writes 1 then 1, false writes 1 then 0, and null writes only
         * 0, so a leading 0 yields null without reading a second int.
         */
        override fun createFromParcel(parcel: Parcel): ErrorBodyModel = ErrorBodyModel(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ErrorBodyModel?> = arrayOfNulls(size)
    }
}
