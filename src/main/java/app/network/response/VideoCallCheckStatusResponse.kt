/*
 * Types the body as one nullable VideoCallCheckStatusResponseModel, beside metadata.
 */
package app.network.response

import app.model.VideoCallCheckStatusResponseModel

class VideoCallCheckStatusResponse : BodyResponse<VideoCallCheckStatusResponseModel>()
