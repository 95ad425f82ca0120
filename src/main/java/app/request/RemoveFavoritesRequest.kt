/*
 * Gson request body holding one nullable uuid, written under the JSON key uuid.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RemoveFavoritesRequest(
    @SerializedName("uuid")
    val uuid: String?
)
