/*
 * Links an animation id to a Long download id; every field defaults to null, and the two size
 * fields are private.
 */
package app.model

data class DownloadAnimationModel(
    val animationId: String? = null,
    val downloadId: Long? = null,
    private val animationSize: String? = null,
    private val downloadedAnimationSize: String? = null
)
