/*
 * Wraps a list of ICE server entries and parcels it as a count followed by each entry written
 * inline.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TurnCredentials(
    val iceServers : List<IceServerModel>
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The size prefix tells createFromParcel how many IceServerModel records to read. An empty
        // list writes only 0 and reads back as an empty list.
        writeInt(iceServers.size)
        iceServers.forEach { it.writeToParcel(this, flags) }
        Unit
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TurnCredentials> {
        override fun createFromParcel(parcel: Parcel) = TurnCredentials(
            iceServers = mutableListOf<IceServerModel>().apply {
                repeat(parcel.readInt()) { add(IceServerModel.CREATOR.createFromParcel(parcel)) }
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<TurnCredentials>(size)
    }

}
