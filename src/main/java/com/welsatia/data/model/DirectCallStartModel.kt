/*
 * Parcelable result of starting a direct call, so @Parcelize lets it travel in a Bundle or Intent.
 */
package com.welsatia.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * errorDetail defaults to null, but nullable otherUserAvailable has no default and must be passed.
 */
@Keep
@Parcelize
data class DirectCallStartModel(
        val success: Boolean,
        val errorDetail: CallStartErrorDetailModel? = null,
        val timestamp: String,
        val otherUserAvailable: Boolean?,
        val ack: Boolean,
        val userId: String,
        val otherUser: String,
        val requestId: String
) : Parcelable
