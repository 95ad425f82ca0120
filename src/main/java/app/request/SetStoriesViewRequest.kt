/*
 * Gson request body holding one required story string under the key story.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SetStoriesViewRequest(
    @SerializedName("story")
    val story: String
)
