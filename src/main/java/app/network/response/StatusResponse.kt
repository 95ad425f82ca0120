/*
 * Types the body as one nullable StatusModel, readable as body or data.
 */
package app.network.response

import app.model.StatusModel

class StatusResponse : BodyResponse<StatusModel>()
