/*
 * Gson request body with one optional type string that defaults to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class StoryActionRequest(
    @SerializedName("type")
    val type: String? = null
)
