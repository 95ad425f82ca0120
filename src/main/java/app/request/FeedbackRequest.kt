/*
 * Sends feedback with a required rate and an optional message that has a default.
 */
package app.request

import app.model.BaseModel

data class FeedbackRequest(
    val message: String = "",
    val rate: Int
)  : BaseModel()
