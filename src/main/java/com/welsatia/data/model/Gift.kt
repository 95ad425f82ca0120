/*
 * Ties an id and a conversation id to a NotificationUser and a hidden flag, and parcels them in
 * that order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class Gift(
    val id: String,
    val conversationId: String,
    val user: NotificationUser,
    val hidden: Boolean
) : BaseModel(), Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        NotificationUser.CREATOR.createFromParcel(source),
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(conversationId)
        // The user is non-null, so it is written inline with no presence int. The constructor
        // reads it from the same parcel through NotificationUser.CREATOR, which must consume
        // exactly what this call writes before hidden is read.
        user.writeToParcel(dest, flags)
        writeInt((if (hidden) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = object : Parcelable.Creator<Gift> {
            override fun createFromParcel(source: Parcel): Gift = Gift(source)
            override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
        }
    }
}
