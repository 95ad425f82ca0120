/*
 * Carries one story record mapped from JSON keys by Gson and parcels it in a fixed field order
 * that CreateStoryModelCreator mirrors. Each nullable Boolean, the Long view count and the nested
 * TopStoriesUserModel get a presence int ahead of their value. The plain strings have no flag and
 * rely on Parcel to store null itself.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class CreateStoryModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("my_story")
    val my_story: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("is_snap")
    val isSnap: Boolean?,
    @SerializedName("media")
    val media: String?,
    @SerializedName("media_thumbnail")
    val mediaThumbnail: Boolean?,
    @SerializedName("total_views")
    val totalViews: Long?,
    @SerializedName("is_viewed")
    val isViewed: Boolean?,
    @SerializedName("user")
    val user: TopStoriesUserModel?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,

    ) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable values are written as a presence flag followed by the value
        if (my_story == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (my_story) 1 else 0)
        }
        dest.writeString(type)
        if (isSnap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSnap) 1 else 0)
        }
        dest.writeString(media)
        if (mediaThumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mediaThumbnail) 1 else 0)
        }
        // totalViews uses the same presence int but follows it with writeLong, so the reader must
        // call readLong here; for totalViews = 42 the parcel holds int 1 and then long 42.
        if (totalViews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalViews)
        }
        if (isViewed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isViewed) 1 else 0)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // createdAt and updatedAt have non-null types, so they are written without a flag and the
        // reader unwraps them with !!.
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateStoryModel> = CreateStoryModelCreator()
    }
}
