/*
 * Sends a nullable conversation id with an integer acceptance value, not Boolean.
 */
package app.request

data class ConversationStatusRequest(
    val conversationId: String?, val isAccepted: Int
)
