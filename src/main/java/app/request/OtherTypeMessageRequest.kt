/*
 * Bundles multipart parts for a media message; only the thumbnail part may be null.
 */
package app.request

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class OtherTypeMessageRequest(
    val type: RequestBody,
    val conversationId: RequestBody,
    val mediaFile: MultipartBody.Part,
    val mediaFileThumbnail: MultipartBody.Part?,

    )
