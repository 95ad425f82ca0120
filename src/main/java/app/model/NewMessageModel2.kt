/*
 * Holds one new-message record: a success flag, sender and receiver ids, type and text, the
 * request id and the client's collection index, plus a nullable conversation id, message id,
 * translation and ack. Only translated_text is mapped by an annotation; every other field is read
 * under its own name. Equality and the hash cover all eleven fields, and the trailing properties
 * are read-only aliases for content, clientCollectionIndex and ack.
 */
package app.model

import com.google.gson.annotations.SerializedName

class NewMessageModel2(
    val success: Boolean,
    val userId: String,
    val receiverId: String,
    val type: String,
    val content: String,
    val requestId: String,
    val clientCollectionIndex: Int,
    val conversationId: String?,
    val messageId: String?,
    @[SerializedName("translated_text")] var translatedText: String? = null,
    val ack: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewMessageModel2) return false

        if (success != other.success) return false
        if (userId != other.userId) return false
        if (receiverId != other.receiverId) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (requestId != other.requestId) return false
        if (clientCollectionIndex != other.clientCollectionIndex) return false
        if (conversationId != other.conversationId) return false
        if (messageId != other.messageId) return false
        if (translatedText != other.translatedText) return false
        if (ack != other.ack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + receiverId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + requestId.hashCode()
        // An Int's hashCode is its own value, so clientCollectionIndex is added as is. For
        // example, a running result of 10 and an index of 3 give 313 at this step.
        result = 31 * result + clientCollectionIndex
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + (messageId?.hashCode() ?: 0)
        result = 31 * result + (translatedText?.hashCode() ?: 0)
        // ack is a nullable Int and adds 0 when null, so a missing ack and an ack of 0 give the
        // same hash even though equals tells them apart.
        result = 31 * result + (ack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewMessageModel(success=$success, userId=$userId, receiverId=$receiverId, type=$type, " +
            "content=$content, requestId=$requestId, clientCollectionIndex=$clientCollectionIndex, " +
            "conversationId=$conversationId, messageId=$messageId, translatedText=$translatedText, ack=$ack)"
    }

    /** The names the chat screen reads these fields by: the text, the client's index, and ack (1 sent, 2 seen). */
    val message: String get() = content
    val index: Int get() = clientCollectionIndex
    val seenStatus: Int? get() = ack
}
