package app.model

/**
 * Holds one required Boolean named status.
 */
data class StatusModel(
    val status : Boolean
)
