/*
 * Holds one premium purchase option: its price, savings, credits and highlight flags, plus a
 * mutable selection flag that defaults to false.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class PremiumItemModel(
    var id: String,
    var price: String,
    var save: Int,
    var credit: Int,
    var isMostLucrative: Boolean,
    var isMostPopular: Boolean,
    var isSelect: Boolean = false,
) : BaseModel()
