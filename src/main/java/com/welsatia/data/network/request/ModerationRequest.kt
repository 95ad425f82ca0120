/*
 * Groups a multipart file part with request bodies for channel, frame and matched user.
 */
package com.welsatia.data.network.request

import androidx.annotation.Keep
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Keep
data class ModerationRequest(
    val file: MultipartBody.Part,
    val channelId: RequestBody,
    val frame: RequestBody,
    val matchedUser: RequestBody
)
