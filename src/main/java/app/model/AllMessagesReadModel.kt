package app.model

data class AllMessagesReadModel(
    val conversation: String
) {
    /** The conversation under the name the chat screen reads it by. */
    val conversationId: String get() = conversation
}
