/*
 * Holds a stories listing parsed from the is_blurred, total and stories JSON keys and copies it
 * into and out of a Parcel. The CREATOR must read values in exactly the order writeToParcel writes
 * them: blur flag, total, list size, then each story.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StoriesViewModel(
    @JsonKey("is_blurred")
    val is_blurred: Boolean?,
    @JsonKey("total")
    val total: Int?,
    @JsonKey("stories")
    val stories: MutableList<StoriesListModel>
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as a presence flag followed by its value, so a true
     * is_blurred becomes 1 then 1, and a null total becomes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        if (is_blurred == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_blurred) 1 else 0)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }

        // Write the list size first
        dest.writeInt(stories.size)

        // Write each StoriesListModel
        stories.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoriesViewModel> {
        override fun createFromParcel(parcel: Parcel): StoriesViewModel {
            // The presence flag is read first, and a second int is read only when that flag is
            // nonzero, matching the writer.
            val isBlurred = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            val total = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // Read the number of items in the list
            val size = parcel.readInt()
            // The size read here sets how many StoriesListModel records are consumed. Any mismatch
            // with the writer would shift every later read.
            val storiesList = ArrayList<StoriesListModel>(size)

            // Read each StoriesListModel
            repeat(size) {
                storiesList.add(StoriesListModel.CREATOR.createFromParcel(parcel))
            }

            return StoriesViewModel(isBlurred, total, storiesList)
        }

        override fun newArray(size: Int): Array<StoriesViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
