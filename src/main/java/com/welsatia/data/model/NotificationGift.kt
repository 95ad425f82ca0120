/*
 * Pairs a Gift with a type string and makes the pair Parcelable by writing the gift's data first
 * and then the type.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class NotificationGift(
	val gift: Gift,
	val type: String
) : BaseModel(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		gift.writeToParcel(parcel, flags)
		parcel.writeString(type)
	}

	companion object CREATOR : Parcelable.Creator<NotificationGift> {
		override fun createFromParcel(parcel: Parcel): NotificationGift {
			// Reads back in write order, gift then type; a null type string makes the !! throw.
			return NotificationGift(Gift.CREATOR.createFromParcel(parcel), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<NotificationGift?> {
			return arrayOfNulls(size)
		}
	}
}
