package app.model

/**
 * Holds one required Boolean named status.
 */
data class StatusModel(
    val status : Boolean
) {
    /** The status under the name the story screens read it by. */
    val success: Boolean get() = status
}
