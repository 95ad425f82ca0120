/*
 * Carries an optional utm source string, null when omitted at construction.
 */
package app.request

data class UtmSourceRequest(
    val utmSource: String? = null
)
