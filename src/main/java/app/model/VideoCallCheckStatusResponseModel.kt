/*
 * Wraps the video call status under a single status field.
 */
package app.model

data class VideoCallCheckStatusResponseModel(
    val status: VideoCallCheckStatusModel
)
