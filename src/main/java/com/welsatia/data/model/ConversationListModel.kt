/*
 * Holds one conversation row mapped from JSON keys by Gson and lets it be passed as a Parcelable.
 * writeToParcel lays the fields out in a fixed order, and ConversationListModelCreator, exposed
 * through CREATOR, reads them back in that same order, so adding or moving a field means changing
 * both.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class ConversationListModel(
    val id: String? = null,
    val user: ConversationUserModel? = null,
    @SerializedName("latest_message")
    val latestMessage: ConversationLatestMessageModel? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    /* Set on the support row the message list builds. */
    val new: String? = null,
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nested models are written as a presence flag followed by their contents
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // When latestMessage is null only the 0 is written, so the reader skips the nested read
        // and goes straight on to createdAt.
        if (latestMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            latestMessage.writeToParcel(dest, flags)
        }
        dest.writeString(createdAt)
        dest.writeString(new)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationListModel> = ConversationListModelCreator()
    }


}
