/*
 * Carries NearByUserModel items as a nullable mutable list, plus metadata.
 */
package app.network.response

import app.model.NearByUserModel

class NearByUsersResponse : ListResponse<NearByUserModel>()
