/*
 * Holds one story as received from JSON and passes it between Android components through a
 * hand-written Parcel format. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel carries no field names. Each nullable nested object is
 * preceded by an int flag, 0 for absent and 1 for present, and each boolean travels as a 0 or 1
 * int. Identity rests on id alone, so copies with different counts or flags still compare equal.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StoriesListModelV2(
    val id: String,
    val type: String,
    val content: StoriesContentModel?,
    @JsonKey("created_at") val createdAt: String?,
    @JsonKey("expire_at") val expireAt: String? = null,
    @JsonKey("view_count") val viewCount: Int,
    @JsonKey("like_count") var likeCount: Int,
    @JsonKey("is_liked") var isLiked: Boolean,
    @JsonKey("is_viewed") var isViewed: Boolean,
    @JsonKey("is_snap") val isSnap: Boolean,
    @JsonKey("share_url") val shareUrl: String?,
    val user: StoriesListV2UserModel? = null
) : BaseModel(), Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesListModelV2> = object : Parcelable.Creator<StoriesListModelV2> {
            override fun createFromParcel(parcel: Parcel) = StoriesListModelV2(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else StoriesContentModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else StoriesListV2UserModel.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StoriesListModelV2?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        if (content == null) dest.writeInt(0) else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        dest.writeString(createdAt)
        dest.writeString(expireAt)
        dest.writeInt(viewCount)
        dest.writeInt(likeCount)
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(if (isViewed) 1 else 0)
        dest.writeInt(if (isSnap) 1 else 0)
        dest.writeString(shareUrl)
        if (user == null) dest.writeInt(0) else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // A story is identified by its id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesListModelV2) return false

        // Likes, view state and content are ignored, so a story whose likeCount has changed still
        // matches its older copy in list lookups.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashing only the immutable id keeps the hash stable while likeCount, isLiked and
        // isViewed change, and keeps hashing in step with equals.
        return id.hashCode()
    }
}
