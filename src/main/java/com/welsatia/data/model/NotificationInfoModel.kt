/*
 * Holds one notification entry that is read from JSON, where two keys use snake_case, and passed
 * between Android components as a Parcelable. Each nullable nested object is written behind an int
 * flag, 0 for null and 1 for present, and createFromParcel reads the fields back in the exact
 * order they were written.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NotificationInfoModel(
	val type: String? = null,
	@SerializedName("latest_message")
	val latestMessage: LatestMessage? = null,
	@SerializedName("created_at")
	val createdAt:String? = null,
	val id:String? = null,
	val user:User? = null
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		// The flag tells the reader whether LatestMessage data follows; without it, every later
		// read would be out of step.
		if(latestMessage==null){
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			latestMessage.writeToParcel(parcel, flags)
		}
		parcel.writeString(createdAt)
		parcel.writeString(id)
		if (user==null){
			parcel.writeInt(0)
		}else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<NotificationInfoModel> {
		override fun createFromParcel(parcel: Parcel): NotificationInfoModel {
			return NotificationInfoModel(
				parcel.readString(),
				if(parcel.readInt()!=0) LatestMessage.CREATOR.createFromParcel(parcel) else null,
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt()!=0) User.CREATOR.createFromParcel(parcel) else null)
		}

		override fun newArray(size: Int): Array<NotificationInfoModel?> {
			return arrayOfNulls(size)
		}
	}
}
