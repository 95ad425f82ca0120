/*
 * Describes daily reward progress from JSON, with every field nullable, and carries it through a
 * Parcel so that null stays distinct from a stored value.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DailyRewardModel(
    @JsonName("current_day")
    val currentDay: Int?,
    @JsonName("current_credit")
    val currentCredit: Int?,
    @JsonName("new_reward_date")
    val newRewardDate: String?,
    @JsonName("right_to_reward")
    val rightToReward: Boolean?
) : BaseModel(), Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentDay == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(currentDay)
        }
        if (currentCredit == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(currentCredit)
        }
        // The date string needs no flag because Parcel.writeString records null itself, and
        // readString returns null for it.
        dest.writeString(newRewardDate)
        if (rightToReward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // For rightToReward, true is written as 1,1, false as 1,0 and null as a single 0, so
            // each case reads back unchanged.
            dest.writeInt(if (rightToReward) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyRewardModel> {
        override fun createFromParcel(parcel: Parcel): DailyRewardModel {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, in write order. For example, a currentDay of 3 is read as 1 and then 3.
            return DailyRewardModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DailyRewardModel?> {
            return arrayOfNulls(size)
        }
    }
}
