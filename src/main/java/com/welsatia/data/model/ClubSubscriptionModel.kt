/*
 * Holds club subscription state read from JSON and makes it Parcelable: a club string, trial
 * flags, purchased coins and current credit. The fields are mutable vars, so writeToParcel reads
 * each one again with !! after the null check, because Kotlin cannot smart-cast a var property.
 * Reading follows writing: the club string first, then each remaining value behind a presence int.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubSubscriptionModel(
        @SerializedName("club")
        var club: String?,
        @SerializedName("is_trial")
        var isTrial: Boolean?,
        @SerializedName("purchased_coins")
        var purchasedCoins: Int?,
        @SerializedName("current_credit")
        var currentCredit: Int?,
        @SerializedName("has_used_trial")
        var hasUsedTrial: Boolean? = false): BaseModel(), android.os.Parcelable {

    /**
     * For example, club "x", isTrial=true, purchasedCoins=null, currentCredit=40,
     * hasUsedTrial=false writes the string, then 1, 1, 0, 1, 40, 1, 0. createFromParcel passes all
     * five arguments, so the false default for hasUsedTrial applies only to callers that leave it
     * out.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(club)
        if (isTrial == null) {
            parcel.writeInt(0)
        } else {
        parcel.writeInt(1); parcel.writeInt(if (isTrial!!) 1 else 0)
        }
        if (purchasedCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(purchasedCoins!!)
        }
        if (currentCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(currentCredit!!)
        }
        if (hasUsedTrial == null) {
            parcel.writeInt(0)
        } else {
        parcel.writeInt(1); parcel.writeInt(if (hasUsedTrial!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClubSubscriptionModel> {
        // Each value after the club name is preceded by a flag: 0 for null, otherwise present
        override fun createFromParcel(parcel: Parcel): ClubSubscriptionModel {
            return ClubSubscriptionModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ClubSubscriptionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubSubscriptionModel> = Creator()
    }
}
