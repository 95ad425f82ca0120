/*
 * Types the body as one nullable StatusModel, beside response metadata.
 */
package app.network.response

import app.model.StatusModel

class StatusResultResponse : BodyResponse<StatusModel>()
