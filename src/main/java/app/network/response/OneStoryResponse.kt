/*
 * Types the body as one nullable OneStoryModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.OneStoryModel

class OneStoryResponse : BodyResponse<OneStoryModel>()
