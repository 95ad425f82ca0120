/*
 * Carries a nullable mutable list of ComplaintItemModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.ComplaintItemModel

class ComplaintListResponse : ListResponse<ComplaintItemModel>()
