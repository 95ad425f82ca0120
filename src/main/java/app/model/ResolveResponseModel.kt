/*
 * Wraps the is_verified flag of a resolve response, which may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ResolveResponseModel(
    @SerializedName("is_verified")
    val isVerified: Boolean?
)
