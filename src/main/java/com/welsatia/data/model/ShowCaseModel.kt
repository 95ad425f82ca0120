/*
 * Holds a JSON-mapped showcase flag and its list of CountryModel regions, and carries both through
 * an Android Parcel. writeToParcel and createFromParcel must use the same field order.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.model.BaseModel
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShowCaseModel(
	@JsonKey("enabled")
	val enabled: Boolean,
	@JsonKey("regions")
	val regions: List<CountryModel>
) : BaseModel(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (enabled) 1 else 0)
		// The region count is written before the entries so createFromParcel knows how many
		// CountryModel records to read back, and can size its list from it.
		dest.writeInt(regions.size)
		regions.forEach {
			it.writeToParcel(dest, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<ShowCaseModel> {
		override fun createFromParcel(parcel: Parcel): ShowCaseModel {
			val enabled = parcel.readInt() != 0
			val size = parcel.readInt()
			val regions = ArrayList<CountryModel>(size)
			repeat(size) {
				regions.add(CountryModel.CREATOR.createFromParcel(parcel))
			}
			return ShowCaseModel(enabled, regions)
		}

		override fun newArray(size: Int): Array<ShowCaseModel?> {
			return arrayOfNulls(size)
		}
	}
}
