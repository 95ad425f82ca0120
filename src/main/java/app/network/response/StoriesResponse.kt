/*
 * Types the body as one nullable StoriesModelV2, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.StoriesModelV2

class StoriesResponse : BodyResponse<StoriesModelV2>()
