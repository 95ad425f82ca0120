/*
 * Pairs the user who liked a story with the time of that action, with JSON keys mapped by Gson.
 * The parcel layout is the user's own fields followed by the timestamp string, and
 * StoryLikesModelCreator reads them in that order.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class MyStoryLikesModel(
    val user: MyStoryLikesUserModel,
    @SerializedName("action_created_at")
    val actionCreatedAt: String?
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest
            .let {
                user
                    .writeToParcel(
                        it,
                        flags
                    )
            }
        // Written after the user because the reader parses the user first and expects the
        // timestamp next. The value may be null.
        dest
            .writeString(actionCreatedAt)
    }

    class StoryLikesModelCreator : Parcelable.Creator<MyStoryLikesModel> {
        override fun createFromParcel(parcel: Parcel): MyStoryLikesModel {
            return MyStoryLikesModel(
                user = MyStoryLikesUserModel.CREATOR
                    .createFromParcel(
                        parcel
                    ),
                actionCreatedAt = parcel
                    .readString()
            )
        }

        override fun newArray(size: Int): Array<MyStoryLikesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static field, for the framework's creator lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyStoryLikesModel> = StoryLikesModelCreator()
    }
}
