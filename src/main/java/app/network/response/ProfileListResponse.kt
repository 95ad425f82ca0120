/*
 * Carries a nullable read-only list of ProfileModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.ProfileModel

class ProfileListResponse : ListBodyResponse<ProfileModel>()
