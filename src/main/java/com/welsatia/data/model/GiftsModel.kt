/*
 * Holds the gift configuration: the item list, an enabled flag, a payment-request limit and two
 * earning flags, mapped from JSON keys through Gson SerializedName. It is also parcelable. Items
 * are written inline with GiftItemsModel.writeToParcel and read back with its CREATOR, so their
 * count comes first. Each nullable field is preceded by a presence int.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GiftsModel(
    @SerializedName("items") val giftItems: List<GiftItemsModel>,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("limit_for_payment_request") val limitForPaymentRequests: Int?,
    @SerializedName("is_enabled_earning_for_affiliate_user") val isEnabledEarningForAffiliateUser: Boolean? = false,
    @SerializedName("is_enabled_earning_for_normal_user") val isEnabledEarningForNormalUser: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<GiftItemsModel>().apply {
            // Reads the count that writeToParcel wrote first, then reads that many items in order.
            // A count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(GiftItemsModel.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The item count must come before the items, because the constructor uses it to know how
        // many items to read.
        dest.writeInt(giftItems.size)
        giftItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isEnabled) 1 else 0)
        if (limitForPaymentRequests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limitForPaymentRequests)
        }
        // A null flag writes only the presence int 0, which matches the constructor skipping the
        // second read.
        if (isEnabledEarningForAffiliateUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabledEarningForAffiliateUser) 1 else 0)
        }
        if (isEnabledEarningForNormalUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabledEarningForNormalUser) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftsModel> {
        override fun createFromParcel(parcel: Parcel): GiftsModel {
            return GiftsModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftsModel?> {
            return arrayOfNulls(size)
        }
    }
}
