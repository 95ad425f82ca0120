/*
 * Describes the other participant of a conversation, filled from JSON by Gson, and flattens it to
 * a Parcel in a fixed order that ConversationUserModelCreator replays field by field. The nested
 * photo and each nullable Boolean get a presence int before their value, so the reader knows
 * whether another read follows.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationUserModel(
    val uuid: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel? = null,
    @SerializedName("hidden")
    val hidden: Boolean? = false,
    @SerializedName("club")
    val club: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    /* The support row's fields (the message list builds that row itself). */
    val isVerified: Boolean? = null,
    val identityProvider: String? = null,
    val gender: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(fullName)
        // Nullable values are written as a presence flag followed by the value
        if (profilePhoto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profilePhoto.writeToParcel(dest, flags)
        }
        // For hidden = false this writes 1 then 0. For hidden = null it writes only 0, and the
        // reader, seeing 0, returns null without a second read, which keeps the following club
        // string aligned.
        if (hidden == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hidden) 1 else 0)
        }
        dest.writeString(club)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // isVerified takes the same flag as hidden.
        if (isVerified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVerified) 1 else 0)
        }
        dest.writeString(identityProvider)
        dest.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationUserModel> = ConversationUserModelCreator()
    }

}
