/*
 * Types the body as one nullable UserProfileModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.UserProfileModel

class UserProfileResponse : BodyResponse<UserProfileModel>()
