/*
 * Call status with an optional forceClose flag that defaults to false, plus a reason.
 */
package app.model

data class VideoCallCheckStatusModel(
    val forceClose: Boolean? = false,
    val reason: String?
)
