/*
 * Carries a nullable mutable list of BlockedUserModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.BlockedUserModel

class BlockedUserResponse : ListResponse<BlockedUserModel>()
