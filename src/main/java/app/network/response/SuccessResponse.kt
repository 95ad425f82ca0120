/*
 * Types the body as one nullable SuccessModel, beside the metadata.
 */
package app.network.response

import app.model.SuccessModel

class SuccessResponse : BodyResponse<SuccessModel>()
