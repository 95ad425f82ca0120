/*
 * Holds the reply to an accepted search: a success flag, an integer accepted value, and optional
 * call details such as channel, tokens, the users involved, face detection settings, screenshot
 * intervals and TURN credentials.
 */
package app.model

import com.welsatia.data.model.FaceDetect
import com.welsatia.data.model.TurnCredentials
import java.util.ArrayList
import java.util.HashMap

/**
 * Only success, accepted and rtmUids have no default, so every caller must pass them. rtmUids is
 * the one var, so its map can be swapped after construction and still counts in equals and copy.
 */
data class SearchAcceptModel(
    val success: Boolean,
    val timestamp: String? = null,
    val accepted: Int,
    val channelId: String? = null,
    val providerToken: String? = null,
    var rtmUids: HashMap<String, String>?,
    val userId: String? = null,
    val matchedUser: String? = null,
    val requestId: String? = null,
    val caller: String? = null,
    val called: String? = null,
    val conversationId: String? = null,
    val faceDetect: FaceDetect? = null,
    val screenshotIntervals: ArrayList<Int>? = null,
    val provider: String? = null,
    val turnCredentials: TurnCredentials? = null
)
