/*
 * Carries one nullable uuid identifying the item to add to favorites.
 */
package app.request

data class AddFavoritesRequest(
    val uuid: String?
)
