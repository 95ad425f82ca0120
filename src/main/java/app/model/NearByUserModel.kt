/*
 * Holds a nearby user as Gson reads it from JSON, with a non-null uuid, optional profile details,
 * a hidden flag defaulting to false and a changeable club. Equality and the hash take in all eight
 * fields in the same order.
 */
package app.model

import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.PhotoModel
import com.google.gson.annotations.SerializedName

class NearByUserModel(
    val uuid: String,
    @[SerializedName("full_name")] val fullName: String?,
    val country: CountryModel?,
    @[SerializedName("profile_photo")] val profilePhoto: PhotoModel?,
    val birthday: String?,
    val gender: String?,
    var hidden: Boolean = false,
    @[SerializedName("club")] var club : String?
) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        // Fields are checked in declaration order, and the first mismatch returns false. Nested
        // CountryModel and PhotoModel values use their own equals.
        if (this === other) return true
        if (other !is NearByUserModel) return false

        if (uuid != other.uuid) return false
        if (fullName != other.fullName) return false
        if (country != other.country) return false
        if (profilePhoto != other.profilePhoto) return false
        if (birthday != other.birthday) return false
        if (gender != other.gender) return false
        if (hidden != other.hidden) return false
        if (club != other.club) return false

        return true
    }

    override fun hashCode(): Int {
        // uuid is non-null, so its hash seeds the result directly. For example, with every later
        // nullable field null and hidden false, the result is uuid.hashCode() * 31^7 + 1237 * 31
        // in wrapping Int arithmetic.
        var result = uuid.hashCode()
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (profilePhoto?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + hidden.hashCode()
        result = 31 * result + (club?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NearByUserModel(uuid=$uuid, fullName=$fullName, country=$country, profilePhoto=$profilePhoto, " +
            "birthday=$birthday, gender=$gender, hidden=$hidden, club=$club)"
    }

}
