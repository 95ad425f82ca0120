package app.model

/**
 * The conversation's state sent in answer to listen_conversation: block flags, what the user may send, whether
 * calls and translation are on, and the other side's user type. A field the server leaves out stays null.
 */
data class ListenConversationModel(
    val isBlocked: Boolean? = null,
    val blockedByMe: Boolean? = null,
    val blockedByOther: Boolean? = null,
    val directCallAllowed: Boolean? = null,
    val translateEnabled: Boolean? = null,
    val translateLanguage: String? = null,
    val mediaAllowed: Boolean? = null,
    val messageAllowed: Boolean? = null,
    val seeMessageAllowed: Boolean? = null,
    val userType: String? = null
)
