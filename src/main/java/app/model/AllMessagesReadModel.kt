package app.model

data class AllMessagesReadModel(
    val conversation: String
)
