/*
 * Looks up the conversation between a user and a receiver; all ids are required.
 */
package app.request

data class FindConversationRequest(
    val userId: String,
    val receiverId: String,
    val requestId: String
)
