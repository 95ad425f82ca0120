/*
 * Holds live chat settings: an active flag, a user email identifier, a group name and id, and a
 * list of metadata entries. Each field is written to a Parcel in turn, nullable non-string values
 * get a presence flag, and the metadata list goes in inline as a size followed by each
 * LiveChatMetaData entry. createFromParcel reads everything back in the same order.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LiveChatModel(
    val active: Boolean?,
    val userEmailIdentifier: String?,
    val group: String?,
    val groupId: Int?,
    val metadata: List<LiveChatMetaData>?
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        dest.writeString(userEmailIdentifier)
        dest.writeString(group)
        if (groupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupId)
        }
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many entries follow, and an empty list writes 1 then
            // 0, which keeps it distinct from null, which writes only 0.
            dest.writeInt(metadata.size)
            for (data in metadata) {
                // Entries are written inline with no class name stored, so the reader must call
                // LiveChatMetaData.CREATOR directly.
                data.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveChatModel> {
        override fun createFromParcel(parcel: Parcel): LiveChatModel {
            val active = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val userEmailIdentifier = parcel.readString()
            val group = parcel.readString()
            val groupId = if (parcel.readInt() == 0) null else parcel.readInt()
            var metadata: ArrayList<LiveChatMetaData>? = null
            // A zero flag leaves metadata null; otherwise the stored count drives that many entry
            // reads, so 1, 2 reads two key/value pairs.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                metadata = ArrayList(size)
                for (i in 0 until size) {
                    metadata.add(LiveChatMetaData.CREATOR.createFromParcel(parcel))
                }
            }
            return LiveChatModel(active, userEmailIdentifier, group, groupId, metadata)
        }

        override fun newArray(size: Int): Array<LiveChatModel?> {
            return arrayOfNulls(size)
        }
    }
}
