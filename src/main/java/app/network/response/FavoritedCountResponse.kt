/*
 * Types the body as one nullable FavoritedCountModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.FavoritedCountModel

class FavoritedCountResponse : BodyResponse<FavoritedCountModel>()
