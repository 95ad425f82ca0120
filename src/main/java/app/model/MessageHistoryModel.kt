/*
 * Holds one chat history entry as Gson reads it from JSON, with the annotated fields mapped from
 * snake_case keys and the rest read under their own names, plus client-side fields (send status,
 * filtered-word flag, sender name, video load state and progress) that start from defaults.
 * Equality and the hash cover all thirteen constructor fields, so two entries match only when
 * server data and local state both agree. The trailing properties are aliases: the read-only ones
 * mirror a field, and the read-write ones pass reads and writes straight through to content,
 * messageStatus or userName.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MessageHistoryModel(
    var id: String,
    @[SerializedName("my_message")] val myMessage: Boolean,
    val type: String,
    var content: String,
    @[SerializedName("meta")] var meta: MessageHistoryMetaModel?,
    @[SerializedName("is_read")] var isRead: Boolean,
    @[SerializedName("translated_text")] var translatedText: String?,
    @[SerializedName("created_at")] val createdAt: String,
    var messageStatus: String = "Sending" ,
    var isBadWords : Boolean = false,
    var userName: String = "",
    var videoIsLoaded: Boolean = true,
    var videoProgress:Int = 0
) : BaseModel() {

    /**
     * Identity is checked first, then type. The class is not open, so the is check accepts only
     * MessageHistoryModel itself. Fields are then compared one by one, and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageHistoryModel) return false

        if (id != other.id) return false
        if (myMessage != other.myMessage) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (meta != other.meta) return false
        if (isRead != other.isRead) return false
        if (translatedText != other.translatedText) return false
        if (createdAt != other.createdAt) return false
        if (messageStatus != other.messageStatus) return false
        if (isBadWords != other.isBadWords) return false
        if (userName != other.userName) return false
        if (videoIsLoaded != other.videoIsLoaded) return false

        return videoProgress == other.videoProgress
    }

    /**
     * Each field is folded in as result = 31 * result + fieldHash, in the same order as equals,
     * and nullable meta and translatedText add 0 when null. Mutable fields are included, so
     * changing videoProgress or messageStatus changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + myMessage.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + isRead.hashCode()
        result = 31 * result + (translatedText?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + messageStatus.hashCode()
        result = 31 * result + isBadWords.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + videoIsLoaded.hashCode()
        result = 31 * result + videoProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageHistoryModel(id=$id, myMessage=$myMessage, type=$type, content=$content, meta=$meta, " +
            "isRead=$isRead, translatedText=$translatedText, createdAt=$createdAt, messageStatus=$messageStatus, " +
            "isBadWords=$isBadWords, userName=$userName, videoIsLoaded=$videoIsLoaded, videoProgress=$videoProgress)"
    }

    /** The names the chat screen reads these fields by. */
    val isMine: Boolean get() = myMessage
    val isSeen: Boolean get() = isRead
    /**
     * Setting message writes content, so it also changes what equals and hashCode return.
     */
    var message: String
        get() = content
        set(value) { content = value }
    var status: String
        get() = messageStatus
        set(value) { messageStatus = value }
    var senderName: String
        get() = userName
        set(value) { userName = value }
    /**
     * Returns the same value as isMine; both read myMessage.
     */
    val isMyMessage: Boolean get() = myMessage
    val isVideoIsLoaded: Boolean get() = videoIsLoaded
    /** A message masked for its filtered words stays locked until the user opens it. */
    val isLocked: Boolean get() = isBadWords
    val extraText: String? get() = translatedText
}
