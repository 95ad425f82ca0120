/*
 * Wraps a single non-null isUsedEmail Boolean, which Gson reads under the same key name.
 */
package app.model

data class IsUsedEmailModel(
    val isUsedEmail: Boolean
)
