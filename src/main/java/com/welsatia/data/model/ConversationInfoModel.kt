/*
 * Carries the details of one chat conversation, such as both user ids, the partner's name and
 * photo, and a hidden flag, between Android components through a Parcel. Every field has a
 * default, so partial instances can be built, and the creator reads the eight values in the order
 * writeToParcel writes them.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationInfoModel(

    val userId: String? = null,

    val receiverId: String? = null,

    var conversationId: String? = null,

    val fullName: String? = null,

    val profilePhoto: String? = null,

    val createdAt: String? = null,

    val hidden: Boolean = false,

    val club: String? = null

) : Parcelable {

    class ConversationInfoModelCreator : Parcelable.Creator<ConversationInfoModel> {
        override fun createFromParcel(parcel: Parcel) = ConversationInfoModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ConversationInfoModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationInfoModel> = ConversationInfoModelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(receiverId)
        dest.writeString(conversationId)
        dest.writeString(fullName)
        dest.writeString(profilePhoto)
        dest.writeString(createdAt)
        // hidden travels as an int: true writes 1 and false writes 0, and the creator maps any
        // non-zero value back to true.
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeString(club)
    }

    override fun describeContents(): Int {
        return 0
    }
}
