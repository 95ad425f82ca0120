/*
 * Describes one story entry that Gson fills from snake_case JSON keys and makes it Parcelable so
 * it can be passed through Android Parcels. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order and encoding: booleans as 0/1 ints, strings directly, and
 * totalViews as a presence int followed by its value. Any added or reordered constructor field
 * needs matching changes in both methods.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class RecentlyAddedStoriesItemModel(
    val id: String? = null,
    @SerializedName("my_story")
    val myStory: Boolean,
    val type: String,
    @SerializedName("is_snap")
    val isSnap: Boolean,
    val media: String,
    @SerializedName("media_thumbnail")
    val mediaThumbnail: String? = null,
    @SerializedName("media_preview")
    val mediaPreview: String,
    @SerializedName("media_thumbnail_preview")
    val mediaThumbnailPreview: String? = null,
    @SerializedName("total_views")
    val totalViews: Int? = 0,
    @SerializedName("is_viewed")
    var isViewed: Boolean,
    @SerializedName("is_blurred")
    var isBlurred: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : BaseModel(), Parcelable {

    /**
     * Writes all thirteen fields in constructor order, because createFromParcel reads them back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (myStory) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(if (isSnap) 1 else 0)
        parcel.writeString(media)
        parcel.writeString(mediaThumbnail)
        parcel.writeString(mediaPreview)
        parcel.writeString(mediaThumbnailPreview)
        // presence flag first, then the value itself
        if (totalViews == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Because totalViews is a val, the null check smart-casts it to Int here.
            parcel.writeInt(totalViews)
        }
        parcel.writeInt(if (isViewed) 1 else 0)
        parcel.writeInt(if (isBlurred) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentlyAddedStoriesItemModel> {
        override fun createFromParcel(parcel: Parcel): RecentlyAddedStoriesItemModel {
            // The arguments are positional. For example, a totalViews of 5 is written as 1 then 5,
            // so it reads back as 5, while a null is written as a lone 0 and reads back as null.
            // The !! reads throw if a null string appears where a non-null field is expected.
            return RecentlyAddedStoriesItemModel(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecentlyAddedStoriesItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
