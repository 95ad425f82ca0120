/*
 * Carries a nullable read-only list of SexualOrientationItemModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.SexualOrientationItemModel

class SexualOrientationListResponse : ListBodyResponse<SexualOrientationItemModel>()
