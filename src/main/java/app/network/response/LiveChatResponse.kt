package app.network.response

import com.welsatia.data.model.LiveChatModel

/**
 * Body holds one LiveChatModel, or null when none was returned.
 */
class LiveChatResponse : BodyResponse<LiveChatModel>() {
    /** The live chat's id, which the special-offer dialog stores. */
    val chatId: String? = null
    /** The live chat the body holds, as the message list stores it. */
    fun toLiveChatModel(): LiveChatModel? = body
}
