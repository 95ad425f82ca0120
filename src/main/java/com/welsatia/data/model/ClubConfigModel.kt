/*
 * Declares the club configuration that is read from JSON by the `@SerializedName` keys and passed
 * between Android components as a `Parcelable`. Most fields have Kotlin default values, and the
 * three special-offer integers are required. `writeToParcel` and `CREATOR.createFromParcel` must
 * handle the fields in the same order with the same encoding, so any new or reordered field has to
 * be changed in both places.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ClubConfigModel(

    @SerializedName("android_normal_users_can_choose_gender")
    val androidCanChooseGender: Boolean?,

    @SerializedName("android_normal_users_can_choose_region")
    val androidCanChooseRegion: Boolean?,

    @SerializedName("android_normal_users_can_choose_nearby_filter")
    val androidNormalUsersCanChooseNearbyFilter: Boolean?,

    @SerializedName("android_package")
    val androidPackage: String = "com.welsatia.weekly500",

    @SerializedName("android_gift")
    val androidGift: Int = 500,

    @SerializedName("android_coin_package")
    val androidCoinPackage: String = "com.welsatia.weekly500",

    @SerializedName("android_coin_package_gift")
    val androidCoinGift: Int = 500,

    @SerializedName("android_special_offers")
    val androidSpecialOffers: List<Int>?,

    @SerializedName("android_special_offer_package")
    val androidSpecialOfferPackage: String = "com.welsatia.weekly500",

    @SerializedName("android_special_offer_discount")
    val androidSpecialOfferDiscount: Int,

    @SerializedName("android_special_offer_duration")
    val androidSpecialOfferDuration: Int,

    @SerializedName("android_special_offer_gift")
    val androidSpecialOfferGift: Int,

    @SerializedName("android_trial_free_coin")
    val androidTrialFreeCoin: Int = 100,

    @SerializedName("android_trial_coin")
    val androidTrialCoin: Int = 1000,

    @SerializedName("android_trial_discount")
    val androidTrialDiscount: Int = 68,

    @SerializedName("android_trial_number_of_free_days")
    val androidTrialNumberOfFreeDays: Int = 4,

    @SerializedName("android_trial")
    val androidSpecialTrial: String = "com.welsatia.monthlyspecialoffer",

    @SerializedName("android_trial_probability")
    val androidTrialProbability: Int = 50

) : BaseModel(), android.os.Parcelable {
    // Returning 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Each nullable Boolean takes a presence flag and then a value. For example, false writes 1
    // then 0, and null writes only 0. Strings and Ints are written directly because their types
    // are non-null.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        if (androidCanChooseGender == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (androidCanChooseGender!!) 1 else 0) }
        if (androidCanChooseRegion == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (androidCanChooseRegion!!) 1 else 0) }
        if (androidNormalUsersCanChooseNearbyFilter == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (androidNormalUsersCanChooseNearbyFilter) 1 else 0) }
        dest.writeString(androidPackage)
        dest.writeInt(androidGift)
        dest.writeString(androidCoinPackage)
        dest.writeInt(androidCoinGift)
        val so = androidSpecialOffers
        // The list also starts with a presence flag and is then followed by its size and elements.
        // For example, [10, 20] writes 1, 2, 10, 20, and null writes only 0.
        if (so == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(so.size); so.forEach { dest.writeInt(it) } }
        dest.writeString(androidSpecialOfferPackage)
        dest.writeInt(androidSpecialOfferDiscount)
        dest.writeInt(androidSpecialOfferDuration)
        dest.writeInt(androidSpecialOfferGift)
        dest.writeInt(androidTrialFreeCoin)
        dest.writeInt(androidTrialCoin)
        dest.writeInt(androidTrialDiscount)
        dest.writeInt(androidTrialNumberOfFreeDays)
        dest.writeString(androidSpecialTrial)
        dest.writeInt(androidTrialProbability)
    }

    // `@JvmField` exposes `CREATOR` as a static field, which is the form Android looks up to
    // rebuild a `Parcelable`.
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ClubConfigModel> = object : android.os.Parcelable.Creator<ClubConfigModel> {
            // Kotlin evaluates the arguments from left to right, so the reads follow the write
            // order. Each `if` reads its flag first and reads a second Int only when the flag is
            // non-zero. The `!!` on strings relies on `writeToParcel` never writing null for them.
            override fun createFromParcel(source: android.os.Parcel): ClubConfigModel = ClubConfigModel(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()!!, source.readInt(), source.readString()!!, source.readInt(),
                if (source.readInt() == 0) null else ArrayList<Int>().also { l -> repeat(source.readInt()) { l.add(source.readInt()) } },
                source.readString()!!, source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readString()!!, source.readInt())
            // `arrayOfNulls` creates an array of the requested size with every slot empty.
            override fun newArray(size: Int): Array<ClubConfigModel?> = arrayOfNulls(size)
        }
    }
}
