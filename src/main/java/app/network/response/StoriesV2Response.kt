/*
 * Types the body as one nullable StoriesModelV2, readable as body or data.
 */
package app.network.response

import com.welsatia.data.model.StoriesModelV2

class StoriesV2Response : BodyResponse<StoriesModelV2>()
