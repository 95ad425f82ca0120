/*
 * Holds the access and refresh tokens and their lifetimes, all nullable strings, which Gson maps
 * from snake_case JSON keys; the refresh token is private.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TokenModel(
    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("refresh_token")
    private val refreshToken: String?,

    @SerializedName("access_token_life_time")
    val accessTokenLifeTime: String?,

    @SerializedName("refresh_token_life_time")
    val refreshTokenLifeTime: String?
) {
}
