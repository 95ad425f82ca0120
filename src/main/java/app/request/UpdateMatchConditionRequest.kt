/*
 * Every field defaults to null, so callers pass any subset by name.
 */
package app.request

data class UpdateMatchConditionRequest(
    val genderPreference: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val state: String? = null
)
