package app.request

/** Body of block and unblock: the other user's uuid. */
data class UnblockRequest(
    val uuid: String?
)
