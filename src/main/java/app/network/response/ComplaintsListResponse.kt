/*
 * Carries a nullable mutable list of ComplaintsItemModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.ComplaintsItemModel

class ComplaintsListResponse : ListResponse<ComplaintsItemModel>()
