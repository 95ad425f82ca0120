/*
 * Keeps four mutable Boolean flags, all false by default, and writes them into a Parcel as 0/1
 * ints. A separate Creator class, exposed as CREATOR, rebuilds them.
 */
package com.welsatia.data.model

import app.model.BaseModel
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SpecialOfferModel(
	var firstShowClubPage: Boolean = false,
	var giveUpPurchase: Boolean = false,
	var closeClubPage: Boolean = false,
	var everyOpenApp: Boolean = false
) : BaseModel(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (firstShowClubPage) 1 else 0)
		dest.writeInt(if (giveUpPurchase) 1 else 0)
		dest.writeInt(if (closeClubPage) 1 else 0)
		dest.writeInt(if (everyOpenApp) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SpecialOfferModel> = SpecialOfferParcelCreator()
	}

	class SpecialOfferParcelCreator : Parcelable.Creator<SpecialOfferModel> {
		/**
		 * Reads the four ints in the order writeToParcel wrote them. For example, 1,0,0,1 yields
		 * firstShowClubPage and everyOpenApp true.
		 */
		override fun createFromParcel(parcel: Parcel): SpecialOfferModel {
			return SpecialOfferModel(
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<SpecialOfferModel?> {
			return arrayOfNulls(size)
		}
	}
}
