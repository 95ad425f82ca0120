/*
 * Unread counts per category, such as profile visits, favorites, messages and calls, plus a total
 * field.
 */
package app.model

data class UnreadCountModel(
    val profileVisit: Int,
    val favorite: Int,
    val message: Int,
    val userType: Int,
    val missingProfileInformation: Int,
    val removePhoto: Int,
    val call: Int,
    val total: Int
) : BaseModel()
