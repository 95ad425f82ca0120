/*
 * Describes the latest message of a conversation, with Gson mapping snake_case JSON keys onto its
 * fields, and writes it to and rebuilds it from a Parcel. Nullable Booleans carry an extra int
 * flag so that null survives the round trip, while strings are written directly because Parcel
 * strings can be null.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LatestMessage(
    @SerializedName("is_read")
    val isRead: Boolean? = false,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val id: String? = null,
    @SerializedName("my_message")
    val myMessage: Boolean? = false,
    val type: String? = null,
    val content: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (isRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isRead = true writes 1 then 1, false writes 1 then 0, and null writes
            // only 0, so the reader takes one or two ints.
            dest.writeInt(if (isRead) 1 else 0)
        }
        dest.writeString(createdAt)
        dest.writeString(id)
        if (myMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (myMessage) 1 else 0)
        }
        dest.writeString(type)
        dest.writeString(content)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestMessage> {
        override fun createFromParcel(parcel: Parcel): LatestMessage {
            // Arguments are read in write order; each Boolean reads its flag first and reads a
            // second int only when that flag is non-zero.
            return LatestMessage(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LatestMessage?> {
            return arrayOfNulls(size)
        }
    }
}
