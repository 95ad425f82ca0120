/*
 * Carries a nullable mutable list of ClubPackagesItemModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.ClubPackagesItemModel

class ClubPackagesListResponse : ListResponse<ClubPackagesItemModel>()
