/*
 * Describes one ICE server by its URL list and an optional username and credential. It writes
 * these to an Android Parcel and reads them back in that same order, with the CREATOR companion
 * rebuilding objects through the Parcel constructor.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IceServerModel(
    val urls: List<String>,
    val username: String? = null,
    val credential: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(urls)
        dest.writeString(username)
        dest.writeString(credential)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IceServerModel> {
        override fun createFromParcel(parcel: Parcel): IceServerModel {
            return IceServerModel(parcel)
        }

        override fun newArray(size: Int): Array<IceServerModel?> {
            return arrayOfNulls(size)
        }
    }
}
