/*
 * Wraps one page of stories, made up of a blur flag, the story list, an optional own last story
 * and a list of user strings, and copies it through a Parcel. The story list is written as its
 * size followed by each story's own parcel block, and the reader loops that many times, so both
 * sides must agree on order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StoriesModelV2(
    @JsonKey("is_blurred") val isBlurred: Boolean,
    val data: MutableList<StoriesListModelV2>,
    @JsonKey("my_last_story") val myLastStory: MyLastStoryModel? = null,
    val users: MutableList<String>
): BaseModel(), Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesModelV2> = object : Parcelable.Creator<StoriesModelV2> {
            override fun createFromParcel(parcel: Parcel): StoriesModelV2 {
                val isBlurred = parcel.readInt() != 0
                // For three stories the writer put 3 here, so the loop reads exactly three story
                // blocks before the flag for myLastStory.
                val size = parcel.readInt()
                val list = ArrayList<StoriesListModelV2>(size)
                for (i in 0 until size) {
                    list.add(StoriesListModelV2.CREATOR.createFromParcel(parcel))
                }
                val myLastStory = if (parcel.readInt() == 0) null else MyLastStoryModel.CREATOR.createFromParcel(parcel)
                // writeStringList always receives the non-null users list, so the !! holds for
                // parcels this class wrote.
                return StoriesModelV2(isBlurred, list, myLastStory, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<StoriesModelV2?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isBlurred) 1 else 0)
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
        if (myLastStory == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.myLastStory.writeToParcel(dest, flags)
        }
        dest.writeStringList(users)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesModelV2) return false

        if (isBlurred != other.isBlurred) return false
        // List equality calls StoriesListModelV2.equals, which checks id only, so two pages with
        // the same ids in the same order are equal even when their like counts differ.
        if (data != other.data) return false
        if (myLastStory != other.myLastStory) return false
        if (users != other.users) return false

        return true
    }
}
