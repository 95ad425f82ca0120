/*
 * Types the body as one ProfileModel, also readable as profile.
 */
package app.network.response

import com.welsatia.data.model.ProfileModel

class ProfileResponse : BodyResponse<ProfileModel>() {
    val profile: ProfileModel? get() = body
}
