/*
 * Types the body as one nullable SuccessModel, beside response metadata.
 */
package app.network.response

import app.model.SuccessModel

class RequestSuccessResponse : BodyResponse<SuccessModel>()
