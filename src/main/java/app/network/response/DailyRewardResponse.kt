/*
 * Types the body as one nullable DailyRewardModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.DailyRewardModel

class DailyRewardResponse : BodyResponse<DailyRewardModel>()
