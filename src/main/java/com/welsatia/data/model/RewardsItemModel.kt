/*
 * Pairs an optional day number with an optional reward amount and makes the pair Parcelable.
 * Parcel has no null int, so writeToParcel puts a flag before each value and the constructor
 * mirrors that. For example, day = 3 with reward = null is written as 1, 3, 0 and read back
 * unchanged.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardsItemModel(
        val day: Int?,
        val reward: Int?
): Parcelable {

    // each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    /**
     * The order must match the constructor: the day block first, then the reward block.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reward)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsItemModel> {
        override fun createFromParcel(parcel: Parcel): RewardsItemModel {
            return RewardsItemModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
