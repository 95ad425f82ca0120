/*
 * Types the response body as one nullable SuccessModel, beside metadata.
 */
package app.network.response

import app.model.SuccessModel

class ActionSuccessResponse : BodyResponse<SuccessModel>()
