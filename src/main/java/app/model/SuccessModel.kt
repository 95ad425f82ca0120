package app.model

/**
 * Same shape as StatusModel, but the flag is named success.
 */
data class SuccessModel(
    val success : Boolean
)
