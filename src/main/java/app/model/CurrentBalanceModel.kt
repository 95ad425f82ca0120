/*
 * Pairs a balance string with a URL read from the JSON key login_url, and, unlike the other
 * models, does not extend BaseModel.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CurrentBalanceModel(
    val balance: String, @SerializedName("login_url")
    val loginUrl: String
)
