/*
 * Maps the JSON keys "type" and "product" through Gson; both fields are nullable strings.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ProductItemModel(

    @SerializedName("type")
    val type: String?,

    @SerializedName("product")
    val product: String?,

) : BaseModel()
