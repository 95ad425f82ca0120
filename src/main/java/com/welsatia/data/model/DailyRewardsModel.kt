/*
 * Holds the daily reward settings and their list of reward items from JSON, and moves them through
 * a Parcel. Every field sits behind a presence flag, and the reward list also carries its size so
 * that CREATOR knows how many items to rebuild.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DailyRewardsModel(
    @JsonName("daily_reward_active")
    val dailyRewardActive: Boolean?,
    @JsonName("break_time")
    val breakTime: Int?,
    @JsonName("rewards")
    val rewards: List<RewardsItemModel>?,
    @JsonName("min_coin")
    val minCoin: Int?
) : BaseModel(), Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dailyRewardActive == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (dailyRewardActive) 1 else 0)
        }
        if (breakTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(breakTime)
        }
        if (rewards == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size comes before the items, so two rewards are written as 1, 2 and then each
            // item's own fields. An empty list is written as 1, 0, which keeps it distinct from
            // null.
            dest.writeInt(rewards.size)
            for (reward in rewards) {
                // Items have no flag of their own, so their fields are written back to back.
                reward.writeToParcel(dest, flags)
            }
        }
        if (minCoin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(minCoin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyRewardsModel> {
        override fun createFromParcel(parcel: Parcel): DailyRewardsModel {
            return DailyRewardsModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else ArrayList<RewardsItemModel>().apply {
                    // The count read here sets how many items are rebuilt, each reading from the
                    // current parcel position, and the list comes back as an ArrayList.
                    repeat(parcel.readInt()) {
                        add(RewardsItemModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DailyRewardsModel?> {
            return arrayOfNulls(size)
        }
    }
}
