/*
 * Immutable record of a missed direct call; @Keep stops code shrinking from stripping or renaming
 * it.
 */
package com.welsatia.data.model

import app.model.BaseModel

import androidx.annotation.Keep

@Keep
data class DirectCallMissedModel(
        val success: Boolean,
        val timestamp: String,
        val userId: String,
        val otherUser: String,
        val requestId: String
) : BaseModel()
