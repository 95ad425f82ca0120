/*
 * Carries one story with its content, counters, flags and author. It is read from JSON through the
 * Gson names on its fields and passed between Android components as a Parcelable. writeToParcel
 * lays the fields out in a fixed sequence, and CREATOR reads them back in that same sequence, so
 * the two must change together.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CreateStoryModelV2(
    @JsonName("id")
    val id: String?,
    @JsonName("type")
    val type: String?,
    val content: StoriesContentModel,
    @JsonName("created_at")
    val createdAt: String? = null,
    @JsonName("expire_at")
    val expireAt: String? = null,
    @JsonName("view_count")
    val viewCount: Int,
    @JsonName("like_count")
    val likeCount: Int,
    @JsonName("is_liked")
    val isLiked: Boolean,
    @JsonName("is_viewed")
    val isViewed: Boolean,
    @JsonName("is_snap")
    val isSnap: Boolean,
    val user: StoriesListV2UserModel,
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        // The nested content is written inline with no null marker, so CREATOR must read it back
        // at exactly this point in the sequence.
        content.writeToParcel(dest, flags)
        dest.writeString(createdAt)
        dest.writeString(expireAt)
        dest.writeInt(viewCount)
        dest.writeInt(likeCount)
        // Booleans are written as ints, 1 for true and 0 for false, and CREATOR turns any non-zero
        // int back into true.
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(if (isViewed) 1 else 0)
        dest.writeInt(if (isSnap) 1 else 0)
        user.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateStoryModelV2> {
            override fun createFromParcel(parcel: Parcel): CreateStoryModelV2 {
                return CreateStoryModelV2(
                    parcel.readString(),
                    parcel.readString(),
                    StoriesContentModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    StoriesListV2UserModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CreateStoryModelV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
