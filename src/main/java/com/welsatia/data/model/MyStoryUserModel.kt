/*
 * Holds a story owner with a blur flag, the owner's stories, id, name and optional photo, with
 * JSON keys mapped by Gson, and passes it between components as a Parcel. writeToParcel lays out
 * the flag, a count-prefixed list, two strings and a flagged photo, and StoryUserModelCreator
 * reads them back in the same order. isBlurred is a var and stories is mutable, so an instance can
 * change after parsing.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class MyStoryUserModel(
    @SerializedName("is_blurred")
    var isBlurred: Boolean,
    val stories: MutableList<StoriesListModelV2>,
    val id: String,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("profile_photo")
    val profilePhoto: PhotoModel?
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest
            .writeInt(
                if (isBlurred)
                    1
                else
                    0
            )
        // The size comes first so the reader knows how many entries to parse. For example, two
        // stories write 2 and then each story's fields in list order, while an empty list writes
        // only 0.
        dest
            .writeInt(stories.size)
        stories.forEach {
            it.writeToParcel(dest, flags)
        }
        dest
            .writeString(id)
        dest
            .writeString(fullName)
        // Presence flag followed by the photo itself when it is not null
        if (profilePhoto == null) {
            dest
                .writeInt(0)
        } else {
            dest
                .writeInt(1)
            profilePhoto
                .writeToParcel(dest, flags)
        }
    }

    class StoryUserModelCreator : Parcelable.Creator<MyStoryUserModel> {
        override fun createFromParcel(parcel: Parcel): MyStoryUserModel {
            return MyStoryUserModel(
                isBlurred = parcel
                    .readInt() != 0,
                stories =
                mutableListOf<StoriesListModelV2>().apply {
                    // Reads the count written before the list and parses that many entries. This
                    // relies on each StoriesListModelV2 consuming exactly what its writeToParcel
                    // produced.
                    repeat(parcel.readInt()) {
                        add(StoriesListModelV2.CREATOR.createFromParcel(parcel))
                    }
                },
                id = parcel
                    .readString()!!,
                fullName = parcel
                    .readString(),
                profilePhoto = if (parcel
                        .readInt() == 0
                )
                    null
                else
                    PhotoModel.CREATOR
                        .createFromParcel(
                            parcel
                        )
            )
        }

        override fun newArray(size: Int): Array<MyStoryUserModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStoryUserModel> = StoryUserModelCreator()
    }
}
