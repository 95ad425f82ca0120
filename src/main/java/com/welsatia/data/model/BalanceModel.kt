/*
 * Holds a float amount and an int count, mapped from the JSON keys "amount" and "count", and moves
 * them through an Android Parcel. createFromParcel must read the float before the int, because
 * writeToParcel writes them in that order and a Parcel has no field names to realign by.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class BalanceModel(
    @SerializedName("amount")
    val amount: Float,

    @SerializedName("count")
    val count: Int,
):BaseModel(),Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceModel> {
        override fun createFromParcel(parcel: Parcel): BalanceModel {
            return BalanceModel(
                parcel.readFloat(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<BalanceModel?> {
            return arrayOfNulls(size)
        }
    }

}
