/*
 * Types the body as one nullable CreateStoryModelV2, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.CreateStoryModelV2

class CreateStoryResponse : BodyResponse<CreateStoryModelV2>()
