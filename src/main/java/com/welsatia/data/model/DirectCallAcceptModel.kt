/*
 * Holds the data of an accepted direct call as a single data-class value. Every field is read-only
 * except rtmUids, a var whose HashMap can be replaced or changed after construction.
 */
package com.welsatia.data.model

import androidx.annotation.Keep

@Keep
data class DirectCallAcceptModel(
    val success: Boolean,
    val errorDetail: ErrorDetailModel? = null,
    val timestamp: String,
    val accepted: Int,
    val channelId: String,
    val providerToken: String,
    var rtmUids: HashMap<String, String>,
    val userId: String,
    val otherUser: String,
    val caller: String? = null,
    val called: String? = null,
    val requestId: String? = null,
    val conversationId: String,
    val faceDetect: FaceDetect? = null,
    val screenshotIntervals: ArrayList<Int>? = null,
    val provider: String? = null,
    val turnCredentials: TurnCredentials? = null,
)
