/*
 * Holds a list of affiliate users together with a nullable integer cursor.
 */
package com.welsatia.data.model

import app.model.BaseModel

import androidx.annotation.Keep

@Keep
data class AffiliateOnlineUsersModel (
    val cursor: Int?,
    val users: List<AffiliateUserByCreditModel>
    ): BaseModel()
