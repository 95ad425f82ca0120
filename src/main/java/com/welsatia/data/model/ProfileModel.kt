/*
 * Defines a user profile record that carries Gson key mappings for JSON and can be passed between
 * Android components as a Parcelable. writeToParcel emits the fields in a fixed order, and the
 * Parcel constructor reads them back in exactly that order. Any field that is added, removed or
 * reordered must therefore change in both places at once, or every value after it will be misread.
 * The CREATOR companion is what Android calls to rebuild an instance from a Parcel.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Keeps code shrinking from removing or renaming this class. This matters because several fields,
 * such as uuid, photos and gender, have no SerializedName, so their JSON keys come from the Kotlin
 * names.
 */
@Keep
data class ProfileModel(
    val uuid: String? = null,
    @SerializedName("profile_photo") val profile_photo: PhotoModel? = null,
    val photos: MutableList<PhotoModel>?,
    @SerializedName("is_any_missing") val isAnyMissing: Boolean?,
    @SerializedName("profile_id") val profileId: String?,
    val gender: String? = null,
    @SerializedName("birth_day") val birthDay: String? = null,
    @SerializedName("birthday") val birthDayForLastMeet: String? = null,
    val university: String? = null,
    val country: CountryModel? = null,
    val city: String? = null,
    val job: String? = null,
    val about: String? = null,
    var hidden: Boolean = false,
    @SerializedName("club") var club: String?,
    var email: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("show_age") val showAge: Boolean?,
    @SerializedName("show_distance") val showDistance: Boolean?,
    @SerializedName("is_phone_number_verified") val isPhoneNumberVerified: Boolean?,
    @SerializedName("verified_email") var isEmailVerified: Boolean?,
    @SerializedName("sexual_orientations") val sexualOrientation: SexualOrientationModel?,
    @SerializedName("pass_code") val passCode: String? = null,
    val distance: String? = null,
    @SerializedName("is_blocked") val isBlocked: Boolean?,
    @SerializedName("is_favorited") val isFavorited: Boolean?,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
) : BaseModel(), Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PhotoModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            // A zero flag means photos was null when written, so no size or items follow in the
            // parcel.
            null
        } else {
            // The size prefix tells the loop how many PhotoModel records to consume before the
            // next field begins.
            val size = parcel.readInt()
            val list = ArrayList<PhotoModel>(size)
            // For two photos the parcel holds 1, 2 and then two photo records, so the loop runs
            // for i = 0 and i = 1.
            for (i in 0 until size) {
                list.add(PhotoModel.CREATOR.createFromParcel(parcel))
            }
            // Returns a fresh ArrayList, so a photos list that was empty when written comes back
            // as an empty list, not as null.
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CountryModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else SexualOrientationModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    // Every write below must match the read at the same position in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        if (profile_photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested models write their own layout inline after the flag, and their CREATORs read
            // it back in the constructor.
            profile_photo.writeToParcel(parcel, flags)
        }
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows where the list ends.
            parcel.writeInt(photos.size)
            for (photo in photos) {
                photo.writeToParcel(parcel, flags)
            }
        }
        if (isAnyMissing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean? takes two ints and a null one takes one, so isAnyMissing = false
            // writes 1 then 0.
            parcel.writeInt(if (isAnyMissing) 1 else 0)
        }
        parcel.writeString(profileId)
        parcel.writeString(gender)
        parcel.writeString(birthDay)
        parcel.writeString(birthDayForLastMeet)
        parcel.writeString(university)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(city)
        parcel.writeString(job)
        parcel.writeString(about)
        // hidden is non-null, so it is written as a single 1 or 0 with no presence flag, and the
        // constructor reads it the same way.
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeString(club)
        parcel.writeString(email)
        parcel.writeString(fullName)
        if (showAge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAge) 1 else 0)
        }
        if (showDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDistance) 1 else 0)
        }
        if (isPhoneNumberVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPhoneNumberVerified) 1 else 0)
        }
        // isEmailVerified is a var, so Kotlin cannot smart-cast it after the null check. The local
        // copy lets the value be checked and then used.
        val emailVerified = isEmailVerified
        if (emailVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (emailVerified) 1 else 0)
        }
        if (sexualOrientation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sexualOrientation.writeToParcel(parcel, flags)
        }
        parcel.writeString(passCode)
        parcel.writeString(distance)
        if (isBlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }
        if (isFavorited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavorited) 1 else 0)
        }
        // The timestamps are the last two values written, matching the last two readString calls
        // in the constructor.
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<ProfileModel> {
        override fun createFromParcel(parcel: Parcel): ProfileModel {
            return ProfileModel(parcel)
        }

        /**
         * Gives Parcel a typed array with every slot null, which Parcel then fills when it reads
         * arrays of this class.
         */
        override fun newArray(size: Int): Array<ProfileModel?> {
            return arrayOfNulls(size)
        }
    }

}
