/*
 * Pairs an optional my_story entry with a top_stories list and moves both through a Parcel. The
 * writer and the CREATOR share one layout: a presence flag, the story if the flag is set, the list
 * size, then each list entry. Every story is written and read by StoriesListModel's own parceling.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class TopStoriesModel(
    @JsonKey("my_story")
    val myStory: StoriesListModel? = null,
    @JsonKey("top_stories")
    val topStories: MutableList<StoriesListModel>
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because myStory is a val, the null check lets it be smart-cast for the writeToParcel call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write myStory
        if (myStory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myStory.writeToParcel(dest, flags)
        }

        // Write topStories
        dest.writeInt(topStories.size)
        topStories.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TopStoriesModel> {
        override fun createFromParcel(parcel: Parcel): TopStoriesModel {
            // Read myStory
            val myStory = if (parcel.readInt() != 0) {
                StoriesListModel.CREATOR.createFromParcel(parcel)
            } else null

            // Read topStories
            val size = parcel.readInt()
            // For two top stories, the stream after the optional story holds the int 2 and then
            // two StoriesListModel records, which this loop consumes in order.
            val topStories = ArrayList<StoriesListModel>(size)
            repeat(size) {
                topStories.add(StoriesListModel.CREATOR.createFromParcel(parcel))
            }

            return TopStoriesModel(myStory, topStories)
        }

        override fun newArray(size: Int): Array<TopStoriesModel?> {
            return arrayOfNulls(size)
        }
    }
}
