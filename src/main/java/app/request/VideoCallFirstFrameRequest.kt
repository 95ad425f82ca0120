/*
 * Describes a call's first-frame screenshot: channel, data, type and optional period.
 */
package app.request

data class VideoCallFirstFrameRequest(
    val channelId: String?,
    val screenshot: String?,
    val screenshotType: String?,
    val screenshotPeriod: Int?
)
