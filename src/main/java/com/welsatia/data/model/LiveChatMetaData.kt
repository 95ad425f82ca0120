/*
 * Stores a key and value string pair that LiveChatModel writes and reads inline as metadata
 * entries through writeToParcel and CREATOR.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LiveChatMetaData(
    val key: String,
    val value: String
): BaseModel(), Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveChatMetaData> {
        override fun createFromParcel(parcel: Parcel): LiveChatMetaData {
            // Both properties are non-null, so a null string in the parcel fails at the !! instead
            // of producing a model.
            return LiveChatMetaData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LiveChatMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
