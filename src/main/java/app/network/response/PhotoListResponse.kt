/*
 * Carries a nullable read-only list of PhotoModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.PhotoModel

class PhotoListResponse : ListBodyResponse<PhotoModel>()
