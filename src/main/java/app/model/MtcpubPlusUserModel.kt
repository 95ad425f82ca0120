/*
 * Holds a user profile as Gson reads it from JSON, with snake_case keys mapped to the annotated
 * fields and every other field read under its own name. Every field but hidden and isJoinClub is
 * nullable, and only status and isJoinClub can change after creation. Equality and the hash cover
 * all twelve constructor fields, and country and profilePhoto are compared through CountryModel's
 * and PhotoModel's own equals.
 */
package app.model

import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.PhotoModel
import com.google.gson.annotations.SerializedName

class MtcpubPlusUserModel(
    val uuid: String?,
    @[SerializedName("full_name")] val fullName: String?,
    val country: CountryModel?,
    @[SerializedName("profile_photo")] val profilePhoto: PhotoModel?,
    val birthday: String?,
    val gender: String?,
    @[SerializedName("show_age")] val showAge: String?,
    val hidden: Boolean,
    var status: String? = null,
    val club: String? = null,
    @[SerializedName("orientation_badge")] val orientationBadge: Int? = null,
    var isJoinClub: Boolean = false
) : BaseModel() {

    /**
     * Two users match only if every field matches, so the same uuid with a different status or
     * isJoinClub value counts as a different object here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MtcpubPlusUserModel) return false

        if (uuid != other.uuid) return false
        if (fullName != other.fullName) return false
        if (country != other.country) return false
        if (profilePhoto != other.profilePhoto) return false
        if (birthday != other.birthday) return false
        if (gender != other.gender) return false
        if (showAge != other.showAge) return false
        if (hidden != other.hidden) return false
        if (status != other.status) return false
        if (club != other.club) return false
        if (orientationBadge != other.orientationBadge) return false
        if (isJoinClub != other.isJoinClub) return false

        return true
    }

    override fun hashCode(): Int {
        // The result starts from 0 when uuid is null. Each later null field adds 0 after the
        // running result is multiplied by 31.
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (profilePhoto?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (showAge?.hashCode() ?: 0)
        result = 31 * result + hidden.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (club?.hashCode() ?: 0)
        result = 31 * result + (orientationBadge?.hashCode() ?: 0)
        result = 31 * result + isJoinClub.hashCode()
        return result
    }

    override fun toString(): String {
        return "MtcpubPlusUserModel(uuid=$uuid, fullName=$fullName, country=$country, profilePhoto=$profilePhoto, " +
            "birthday=$birthday, gender=$gender, showAge=$showAge, hidden=$hidden, status=$status, club=$club, " +
            "orientationBadge=$orientationBadge, isJoinClub=$isJoinClub)"
    }

}
