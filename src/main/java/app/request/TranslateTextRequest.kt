/*
 * Holds nullable ids, text and target for one translation request.
 */
package app.request

data class TranslateTextRequest (
    val userId: String?,
    val requestId: String?,
    val messageId: String?,
    val text: String?,
    val target: String?
)
