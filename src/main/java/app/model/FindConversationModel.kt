/*
 * Holds the result of finding a conversation: a success flag, receiver and conversation ids, and a
 * nested ReceiverModel, with timestamp, userId and requestId kept private.
 */
package app.model

data class FindConversationModel(
    val success: Boolean,
    private val timestamp: String,
    private val userId: String,
    val receiverId: String,
    private val requestId: String,
    val conversationId: String,
    val receiver: ReceiverModel
)
