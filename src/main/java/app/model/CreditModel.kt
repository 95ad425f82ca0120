/*
 * Carries the current_credit JSON value, which stays null when that key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreditModel(
    @SerializedName("current_credit")
    val currentCredit: Int?
) : BaseModel()
