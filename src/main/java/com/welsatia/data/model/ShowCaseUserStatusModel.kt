/*
 * Pairs a user id with a status string for the showcase.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class ShowCaseUserStatusModel(
    val status: String,
    val userId: String
)
