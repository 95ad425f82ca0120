/*
 * Types the body as one nullable SuccessModel, readable as body or data.
 */
package app.network.response

import app.model.SuccessModel

class OperationSuccessResponse : BodyResponse<SuccessModel>()
