/*
 * Holds a success flag; lastOnline is nullable and, like timestamp, userId and requestId, private.
 */
package app.model

data class LastOnlineModel(
    val success: Boolean,
    private val timestamp: String,
    private val userId: String,
    private val requestId: String,
    private val lastOnline: String?
) : BaseModel()
