/*
 * One chat line in a video call: an instance built without an id gets a fresh random UUID string,
 * and Gson fills translatedText from translated_text.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class VideoCallChatModel(
    val id: String = UUID.randomUUID().toString(),
    val userName: String? = null,
    val userPicture: String? = null,
    val message: String,
    val type: String,

    @SerializedName("translated_text")
    var translatedText: String? = null,
    val isMe: Boolean = false
)
