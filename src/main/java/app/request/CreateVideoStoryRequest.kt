/*
 * Carries a video part and its thumbnail part for one multipart upload.
 */
package app.request

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class CreateVideoStoryRequest(
    val type: RequestBody,
    val isTtl: Boolean,
    val isSnap: Boolean,
    val video: MultipartBody.Part,
    val videoThumbnail: MultipartBody.Part
)
