package app.model

/**
 * Same shape as StatusModel, but the flag is named success.
 */
data class SuccessModel(
    val success : Boolean
) {
    /** The result under the name the block and favourite calls read it by. */
    val status: Boolean get() = success
}
