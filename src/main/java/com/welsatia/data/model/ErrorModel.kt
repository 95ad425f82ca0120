/*
 * Parcels an error message, its list of detail strings and an optional nested BanModel, with an
 * int flag marking whether the nested model follows.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ErrorModel(
    var message: String? = null,
    val detail: List<String>,
    val ban: BanModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        writeStringList(detail)
        if (ban == null) writeInt(0)
        else {
            writeInt(1)
            // The nested model writes its fields inline with no class header, so after a flag of 1
            // the reader must call BanModel.CREATOR directly.
            ban.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel = ErrorModel(
            parcel.readString(),
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else BanModel.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<ErrorModel?> = arrayOfNulls(size)
    }
}
