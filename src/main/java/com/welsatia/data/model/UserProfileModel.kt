/*
 * Carries a user's profile data, with Gson names mapping the camelCase properties to snake_case
 * JSON keys, and lets Android pass it between components as a Parcel. writeToParcel and the
 * CREATOR's createFromParcel work as a pair: the reader takes values in exactly the order the
 * writer puts them in. Adding, removing or reordering a field therefore means changing both. The
 * nested profile and every nullable boolean is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfileModel(
    val uuid: String?,
    val profile: ProfileModel?,
    val club: String?,
    @SerializedName("is_enabled_profile_translation") val isEnabledProfileTranslation: Boolean? = false,
    @SerializedName("is_enabled_video_call") val isEnabledVideoCall: Boolean? = false,
    @SerializedName("why_is_video_call_not_enabled") val whyIsVideoCallNotEnabled: String? = null,
    @SerializedName("is_busy") val isBusy: Boolean? = false,
    @SerializedName("share_url") val shareUrl: String = ""
) : BaseModel(), Parcelable {
    /**
     * Android finds this CREATOR to rebuild instances, and its arguments are read by position in
     * constructor order.
     */
    companion object CREATOR : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            // Each boolean reads its flag first, and a second int follows only when the flag is 1.
            // For example, isBusy = true is written as 1,1 and read back as true, while null is
            // written as a single 0. shareUrl is non-null, so writeToParcel never stores a null
            // there and the !! holds for parcels written by this class.
            return UserProfileModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfileModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // The flag tells the reader whether to call ProfileModel.CREATOR, because when present,
        // the profile's own fields follow inline in the same parcel.
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, flags)
        }
        parcel.writeString(club)
        // Nullable booleans: a presence flag, then the value as 0 or 1
        if (isEnabledProfileTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnabledProfileTranslation) 1 else 0)
        }
        if (isEnabledVideoCall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnabledVideoCall) 1 else 0)
        }
        parcel.writeString(whyIsVideoCallNotEnabled)
        if (isBusy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBusy) 1 else 0)
        }
        parcel.writeString(shareUrl)
    }
}
