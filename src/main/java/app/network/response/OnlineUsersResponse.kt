/*
 * Carries a nullable mutable list of OnlineUsersModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.OnlineUsersModel

class OnlineUsersResponse : ListResponse<OnlineUsersModel>()
