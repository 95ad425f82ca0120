/*
 * Carries a nullable mutable list of AffiliateUserByCreditModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.AffiliateUserByCreditModel

class AffiliateUserByCreditListResponse : ListResponse<AffiliateUserByCreditModel>()
