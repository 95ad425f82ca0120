/*
 * Holds one subscription reply: a success flag, a nullable timestamp, user and request ids, a
 * type, and two nullable counts that default to 0 when a Kotlin constructor call omits them.
 */
package app.network.response

data class AnalysisSubscribeResponse(val success: Boolean,
                                     val timeStamp: Long?,
                                     val userId: String,
                                     val requestId: String,
                                     val type: String,
                                     val onlineCount: Int? = 0,
                                     val poolCount: Int? = 0) {
    /** success, as AnalysisSubscribeListener reads it. */
    val isSuccess get() = success
}
