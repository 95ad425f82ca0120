/*
 * Carries NearByUserModel items as a nullable read-only list, plus metadata.
 */
package app.network.response

import app.model.NearByUserModel

class NearByUserItemsResponse : ListBodyResponse<NearByUserModel>()
