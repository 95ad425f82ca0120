/*
 * Carries the is_cheaped and is_popular flags, a discount and a gift_coin amount for a club
 * package, read from JSON and made Parcelable. Every field is nullable, so writeToParcel emits a
 * presence int before each value, and createFromParcel follows the same sequence to rebuild the
 * same nulls.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubPackagesAttributesModel(
        @SerializedName("is_cheaped")
        val isCheaped: Boolean?,
        @SerializedName("is_popular")
        val isPopular: Boolean?,
        @SerializedName("discount")
        val discount: Int?,
        @SerializedName("gift_coin")
        val giftCoin: Int?) : BaseModel(), android.os.Parcelable {

    /**
     * Booleans become 1 or 0 after the presence int, so each field takes one or two ints; for
     * example, isCheaped=true, isPopular=null, discount=20, giftCoin=null writes 1, 1, 0, 1, 20,
     * 0.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (isCheaped == null) {
            parcel.writeInt(0)
        } else {
        parcel.writeInt(1); parcel.writeInt(if (isCheaped) 1 else 0)
        }
        if (isPopular == null) {
            parcel.writeInt(0)
        } else {
        parcel.writeInt(1); parcel.writeInt(if (isPopular) 1 else 0)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(discount)
        }
        if (giftCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(giftCoin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClubPackagesAttributesModel> {
        // Each value is preceded by a flag: 0 for null, otherwise present
        override fun createFromParcel(parcel: Parcel): ClubPackagesAttributesModel {
            // A boolean is read back as true for any nonzero int, so only 0 maps to false, and the
            // reads must keep the field order used by writeToParcel.
            return ClubPackagesAttributesModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ClubPackagesAttributesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubPackagesAttributesModel> = Creator()
    }
}
