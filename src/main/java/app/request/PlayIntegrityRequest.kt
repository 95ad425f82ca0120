/*
 * Carries an integrity token together with a package name.
 */
package app.request

data class PlayIntegrityRequest(
    val token: String,
    val packageName: String
)
