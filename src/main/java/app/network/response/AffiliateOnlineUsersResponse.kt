/*
 * Types the body as one nullable AffiliateOnlineUsersModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.AffiliateOnlineUsersModel

class AffiliateOnlineUsersResponse : BodyResponse<AffiliateOnlineUsersModel>()
