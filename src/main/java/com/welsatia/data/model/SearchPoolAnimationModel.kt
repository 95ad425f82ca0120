/*
 * Holds three optional strings (background, loop animation and specialist animation), mapped from
 * JSON keys by @SerializedName, and makes them Parcelable. writeString and readString handle null
 * themselves, so no presence flags are needed. The three values are purely positional: if the
 * constructor read them in a different order from writeToParcel, background and loopAnimation
 * would silently swap.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchPoolAnimationModel(
        @SerializedName("background")
        val background: String?,

        @SerializedName("loop_animation")
        val loopAnimation: String?,

        @SerializedName("specialist_animation")
        val specialistAnimation: String?
): Parcelable {

        /**
         * Reads background, then loop, then specialist, one string per argument, relying on
         * left-to-right argument evaluation.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(background)
                parcel.writeString(loopAnimation)
                parcel.writeString(specialistAnimation)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchPoolAnimationModel> {
                override fun createFromParcel(parcel: Parcel): SearchPoolAnimationModel {
                        return SearchPoolAnimationModel(parcel)
                }

                override fun newArray(size: Int): Array<SearchPoolAnimationModel?> {
                        return arrayOfNulls(size)
                }
        }
}
