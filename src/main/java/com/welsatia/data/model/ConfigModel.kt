/*
 * Holds the app's server-supplied configuration, mapped from snake_case JSON keys by Gson's
 * SerializedName annotations, and lets it be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in declaration order. The CREATOR companion
 * rebuilds an instance by reading the same values back in that same order, so the two methods
 * share an unwritten layout and must change together. Nested config objects use their own
 * writeToParcel and CREATOR, which adds their fields to that layout.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson's reflection and the
 * SerializedName mappings depend on.
 */
@Keep
data class ConfigModel(
    @SerializedName(value = "socket_url") val socketUrl: String,
    @SerializedName(value = "analysis_buttons_enabled") val analysisButtonIsEnabled: Boolean,
    @SerializedName(value = "maintenance_mode") val maintenanceMode: Boolean,
    @SerializedName(value = "moderation_active") val moderationActive: Boolean,
    @SerializedName(value = "last_online_interval") val lastOnlineInterval: Int,
    @SerializedName(value = "complaint_after_video_call") val complaintAfterVideoCall: Boolean,
    @SerializedName(value = "read_receipt_fee_for_conversation") val readReceiptFeeForConversation: Int?,
    @SerializedName(value = "is_enabled_profile_translation") val isEnabledProfileTranslation: Boolean? = false,
    @SerializedName(value = "daily_rewards") val dailyRewards: DailyRewardsModel?,
    @SerializedName(value = "coin_alert") val coinAlert: Int,
    @SerializedName(value = "force_update") val forceUpdate: Boolean,
    @SerializedName(value = "should_update") val shouldUpdate: Boolean,
    val notes: List<String>,
    @SerializedName(value = "store_url") val storeUrl: String?,
    @SerializedName(value = "search_pool_animation") val searchPoolAnimation: SearchPoolAnimationModel?,
    @SerializedName(value = "direct_call_min_coin") val directCallMinCoin: Int?,
    val gifts: GiftsModel,
    @SerializedName(value = "announcement_banner") val announcementBanner: AnnouncementBannerModel?,
    val showcase: ShowCaseModel,
    val apid: String?,
    @SerializedName(value = "max_upload_size") val maxUploadSize: Long?,
    val club: ClubModel,
    val defaultFilters: DefaultFilters?,
    @SerializedName(value = "daily_message_limit") val dailyMessageLimit: Int?,
    val region: String?
): BaseModel(), Parcelable {
    // Returns 0 because none of the written values is a file descriptor, the only special content
    // this bitmask reports.
    override fun describeContents(): Int {
        return 0;
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(socketUrl)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // int as true.
        dest.writeInt(if (analysisButtonIsEnabled) 1 else 0)
        dest.writeInt(if (maintenanceMode) 1 else 0)
        dest.writeInt(if (moderationActive) 1 else 0)
        dest.writeInt(lastOnlineInterval)
        dest.writeInt(if (complaintAfterVideoCall) 1 else 0)
        // For example, a fee of 5 writes the ints 1 then 5, while null writes only 0, so the
        // reader takes one or two ints depending on the flag.
        if (readReceiptFeeForConversation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(readReceiptFeeForConversation)
        }
        if (isEnabledProfileTranslation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints: false is written as 1, 0 and true as 1, 1.
            dest.writeInt(if (isEnabledProfileTranslation) 1 else 0)
        }
        if (dailyRewards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dailyRewards.writeToParcel(dest, flags)
        }
        dest.writeInt(coinAlert)
        dest.writeInt(if (forceUpdate) 1 else 0)
        dest.writeInt(if (shouldUpdate) 1 else 0)
        // notes is non-null and has no flag; the reader asserts that createStringArrayList returns
        // non-null.
        dest.writeStringList(notes)
        // Nullable strings such as storeUrl, apid and region carry no presence flag, because
        // writeString records null itself and readString returns it as null.
        dest.writeString(storeUrl)
        if (searchPoolAnimation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchPoolAnimation.writeToParcel(dest, flags)
        }
        if (directCallMinCoin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(directCallMinCoin)
        }
        // gifts, showcase and club are non-null, so they are written directly with no flag and are
        // always read back.
        gifts.writeToParcel(dest, flags)
        if (announcementBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            announcementBanner.writeToParcel(dest, flags)
        }
        showcase.writeToParcel(dest, flags)
        dest.writeString(apid)
        if (maxUploadSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxUploadSize)
        }
        club.writeToParcel(dest, flags)
        if (defaultFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultFilters.writeToParcel(dest, flags)
        }
        if (dailyMessageLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dailyMessageLimit)
        }
        dest.writeString(region)
    }

    companion object CREATOR : Parcelable.Creator<ConfigModel> {
        override fun createFromParcel(parcel: Parcel): ConfigModel {
            // Kotlin evaluates these arguments left to right, so each read takes the next value in
            // exactly the order writeToParcel produced. Adding, removing or reordering a field on
            // one side but not the other shifts every later read onto the wrong value. socketUrl
            // and notes are asserted non-null, so a null in either throws while rebuilding.
            return ConfigModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DailyRewardsModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else SearchPoolAnimationModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                GiftsModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnnouncementBannerModel.CREATOR.createFromParcel(parcel),
                ShowCaseModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                ClubModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DefaultFilters.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Supplies typed arrays of nulls for the framework to fill when it reads arrays of
         * ConfigModel.
         */
        override fun newArray(size: Int): Array<ConfigModel?> {
            return arrayOfNulls(size)
        }

    }
}
