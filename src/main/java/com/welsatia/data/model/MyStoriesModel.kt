/*
 * Wraps a single MyStoryUserModel and parcels it by passing the Parcel straight to the user's own
 * writeToParcel, so the wrapper adds no bytes of its own. StoriesModelCreator reads it back
 * through MyStoryUserModel.CREATOR, which has to match that layout.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class MyStoriesModel(
    val user: MyStoryUserModel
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
    }

    class StoriesModelCreator : Parcelable.Creator<MyStoriesModel> {
        override fun createFromParcel(parcel: Parcel): MyStoriesModel {
            return MyStoriesModel(
                user = MyStoryUserModel.CREATOR
                    .createFromParcel(
                        parcel
                    )
            )
        }

        override fun newArray(size: Int): Array<MyStoriesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static field, so the framework can find this class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyStoriesModel> = StoriesModelCreator()
    }
}
