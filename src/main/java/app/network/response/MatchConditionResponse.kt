/*
 * Types the body as one nullable MatchConditionModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.MatchConditionModel

class MatchConditionResponse : BodyResponse<MatchConditionModel>()
