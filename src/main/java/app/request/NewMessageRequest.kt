/*
 * Describes a message to send; only duration and thumbnail may be null.
 */
package app.request

data class NewMessageRequest(
    val userId: String,
    val receiverId: String,
    val type: String,
    val content: String,
    val requestId: String,
    val clientCollectionIndex: String,
    val duration: Long?,
    val thumbnail: String?
)
