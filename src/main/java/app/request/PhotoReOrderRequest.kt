/*
 * Holds the new photo order as a list of strings.
 */
package app.request

data class PhotoReOrderRequest(
    val order: List<String>
)
