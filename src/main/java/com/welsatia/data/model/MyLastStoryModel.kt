/*
 * Holds one story entry whose JSON keys are mapped by Gson, and carries it between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * LastStoryModelCreator reads them back in that same order, so the two must change together. The
 * nullable content is preceded by an int presence flag, and the three booleans travel as ints.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class MyLastStoryModel(
    val id: String,
    val type: String,
    val content: StoriesContentModel?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("expire_at")
    val expireAt: String? = null,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("is_liked")
    val isLiked: Boolean,
    @SerializedName("is_viewed")
    var isViewed: Boolean,
    @SerializedName("is_snap")
    val isSnap: Boolean
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, type, flagged content, both timestamps, both counts, then the three
     * booleans. Any reordering or new field here needs the same change in createFromParcel, or
     * every later read lands on the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest
            .writeString(id)
        dest
            .writeString(type)
        // Presence flag followed by the content itself when it is not null
        if (content == null) {
            dest
                .writeInt(0)
        } else {
            dest
                .writeInt(1)
            content
                .writeToParcel(dest, flags)
        }
        dest
            .writeString(createdAt)
        dest
            .writeString(expireAt)
        dest
            .writeInt(viewCount)
        dest
            .writeInt(likeCount)
        // A true value is written as 1 and false as 0; the reader treats any nonzero int as true.
        dest
            .writeInt(
                if (isLiked)
                    1
                else
                    0
            )
        dest
            .writeInt(
                if (isViewed)
                    1
                else
                    0
            )
        dest
            .writeInt(
                if (isSnap)
                    1
                else
                    0
            )
    }

    class LastStoryModelCreator : Parcelable.Creator<MyLastStoryModel> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. id and type use !!, so a
         * null string at either position throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MyLastStoryModel {
            return MyLastStoryModel(
                id = parcel
                    .readString()!!,
                type = parcel
                    .readString()!!,
                content = if (parcel
                        .readInt() == 0
                )
                    null
                else
                    StoriesContentModel.CREATOR
                        .createFromParcel(
                            parcel
                        ),
                createdAt = parcel
                    .readString(),
                expireAt = parcel
                    .readString(),
                viewCount = parcel
                    .readInt(),
                likeCount = parcel
                    .readInt(),
                isLiked = parcel
                    .readInt() != 0,
                isViewed = parcel
                    .readInt() != 0,
                isSnap = parcel
                    .readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyLastStoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLastStoryModel> = LastStoryModelCreator()
    }
}
