/*
 * Types the body as one nullable RemoteUserProfileModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.RemoteUserProfileModel

class RemoteUserProfileResponse : BodyResponse<RemoteUserProfileModel>()
