/*
 * Describes the latest message shown for a conversation, plus the extra flags used by the support
 * row, and copies it through a Parcel. Nullable Booleans use a two-int encoding so that null,
 * false and true all survive the trip, while strings are written directly. writeToParcel and the
 * creator must keep the same sequence of ten fields and their markers.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationLatestMessageModel(

    val id: String? = null,

    @field:SerializedName("my_message")
    val myMessage: Boolean? = false,

    val type: String? = null,

    val content: String? = null,

    @field:SerializedName("is_read")
    val isRead: Boolean? = false,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    /* The support row's fields (the message list builds that row itself). */
    val blocked: Boolean? = null,
    val isMessageSupport: Boolean? = null,
    val kind: String? = null,
    val sendTo: String? = null

) : Parcelable {

    class ConversationLatestMessageModelCreator : Parcelable.Creator<ConversationLatestMessageModel> {
        // A nullable Boolean is stored as a presence flag followed by its value
        override fun createFromParcel(parcel: Parcel) = ConversationLatestMessageModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ConversationLatestMessageModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationLatestMessageModel> = ConversationLatestMessageModelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val myMessage = this.myMessage
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes just 0.
        if (myMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (myMessage) 1 else 0)
        }
        dest.writeString(type)
        dest.writeString(content)
        val isRead = this.isRead
        if (isRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRead) 1 else 0)
        }
        dest.writeString(createdAt)
        val blocked = this.blocked
        // blocked and isMessageSupport use the same flag-then-value encoding in compact form. They
        // must stay in this order to match the creator's seventh and eighth arguments.
        if (blocked == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (blocked) 1 else 0) }
        val isMessageSupport = this.isMessageSupport
        if (isMessageSupport == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isMessageSupport) 1 else 0) }
        dest.writeString(kind)
        dest.writeString(sendTo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
