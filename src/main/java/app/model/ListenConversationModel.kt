package app.model

import androidx.annotation.Keep

/**
 * Payload of listen_conversation_response: what the other user of a conversation allows and
 * whether either side has blocked the other. Missing fields stay null.
 */
@Keep
data class ListenConversationModel(
    val conversationId: String? = null,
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
