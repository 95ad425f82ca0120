package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel
import Q7.b_2

/**
 * Both fields are nullable, so absent values stay null.
 */
@Keep
data class ProductItemModel(

    @b_2("type")
    val type: String?,

    @b_2("product")
    val product: String?,

) : BaseModel()
