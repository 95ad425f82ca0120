/*
 * Groups a user, a Long timestamp and a list of specialist users.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class SpecialistModel(val user: String,
    val timestamp: Long,
    val showcase: ArrayList<SpecialistUserModel>
)
