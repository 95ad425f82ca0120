/*
 * Holds one entry of a stories list. It is mapped from JSON through Gson's @SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel emits fields in constructor
 * order, and createFromParcel reads them back in exactly that order. The nested user and
 * recently-added items delegate to their own CREATORs, so any added or reordered field must change
 * both methods.
 */
package com.welsatia.data.model

import app.model.BaseModel

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoriesListModel(
    val id: String? = null,
    @SerializedName("my_story") val myStory: Boolean,
    val type: String,
    @SerializedName("is_snap") val isSnap: Boolean,
    val media: String,
    @SerializedName("media_thumbnail") val mediaThumbnail: String? = null,
    @SerializedName("media_preview") val mediaPreview: String,
    @SerializedName("media_thumbnail_preview") val mediaThumbnailPreview: String? = null,
    @SerializedName("total_views") val totalViews: Int? = 0,
    @SerializedName("is_viewed") var isViewed: Boolean,
    @SerializedName("is_blurred") var isBlurred: Boolean,
    val user: TopStoriesUserModel,
    @SerializedName("recently_added_stories") val recentlyAddedStories: ArrayList<RecentlyAddedStoriesItemModel>? = null,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // int as true.
        dest.writeInt(if(myStory) 1 else 0)
        dest.writeString(type)
        dest.writeInt(if(isSnap) 1 else 0)
        dest.writeString(media)
        dest.writeString(mediaThumbnail)
        dest.writeString(mediaPreview)
        dest.writeString(mediaThumbnailPreview)
        // totalViews is a flag followed by the value: 42 writes 1 then 42, while null writes a
        // single 0.
        if (totalViews != null) {
            dest.writeInt(1)
            dest.writeInt(totalViews)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if(isViewed) 1 else 0)
        dest.writeInt(if(isBlurred) 1 else 0)
        // user is non-null, so it is written with no presence flag and read by calling its CREATOR
        // directly.
        user.writeToParcel(dest, flags)

        // The list is written as a flag, then its size, then each item. Two items write 1, 2,
        // item, item. An empty list writes 1, 0 and reads back as empty rather than null.
        if(recentlyAddedStories != null) {
            dest.writeInt(1)
            dest.writeInt(recentlyAddedStories.size)
            recentlyAddedStories.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(createdAt)
        dest.writeString(updatedAt)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesListModel> {
        /**
         * Each !! on readString throws NullPointerException if the parcel held null at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel) : StoriesListModel {
            // Nullable values are preceded by a presence flag (0 means null)
            return StoriesListModel(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                TopStoriesUserModel.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<RecentlyAddedStoriesItemModel>(size)
                    repeat(size) {
                        list.add(RecentlyAddedStoriesItemModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoriesListModel?> {
            return arrayOfNulls(size)
        }
    }
}
