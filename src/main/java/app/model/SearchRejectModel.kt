/*
 * Carries a rejected search; the timestamp is required, while the user, matched user and request
 * IDs may be null.
 */
package app.model

data class SearchRejectModel(val success: Boolean, val timestamp: String,val userId: String?,
                             val matchedUser: String?,
                             val requestId: String?)
