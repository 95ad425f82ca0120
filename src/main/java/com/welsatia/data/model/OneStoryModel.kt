/*
 * Holds one story response, made of a blur flag, a story list, an optional own last story and a
 * list of user strings, and parcels it. The write order and the read order must both be blur,
 * data, marker, optional story, then users.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class OneStoryModel(
    @SerializedName("is_blurred")
    val isBlurred: Boolean,
    val data: StoriesListModelV2,
    @SerializedName("my_last_story")
    val myLastStory: MyLastStoryModel? = null,
    val users: List<String>
): BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isBlurred) 1 else 0)
        data.writeToParcel(parcel, flags)
        // A 0 marker stands for null, and the reader then skips the nested read. A 1 marker tells
        // the reader to call MyLastStoryModel's creator, which keeps the later fields in step.
        if (myLastStory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myLastStory.writeToParcel(parcel, flags)
        }
        // This is read back with createStringArrayList, so an empty list returns as an empty list.
        parcel.writeStringList(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneStoryModel> {
        override fun createFromParcel(parcel: Parcel): OneStoryModel {
            return OneStoryModel(
                parcel.readInt() != 0,
                StoriesListModelV2.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else MyLastStoryModel.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<OneStoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
