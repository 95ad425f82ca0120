/*
 * Follows one tracked user in a conversation; every field, including type, is required.
 */
package app.request

data class ListenConversationRequest(
    val requestId: String,
    val conversationId: String,
    val userId: String,
    val trackedUser: String,
    val type: String
)
