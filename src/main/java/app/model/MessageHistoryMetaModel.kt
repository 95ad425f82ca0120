package app.model

/** A media message's details: its type, the voice length shown before playback, and the video thumbnail. */
data class MessageHistoryMetaModel(
    val type: String?,
    val duration: String?,
    val thumbnail: String?
) : BaseModel()
