/*
 * Groups nullable user id, request id and type for a subscription call.
 */
package app.request

data class AnalysisSubscribeRequest(
    val userId: String?,
    val requestId: String?,
    val type: String?
)
