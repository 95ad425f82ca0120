/*
 * Bundles two prebuilt OkHttp multipart parts with a type body and two flags.
 */
package app.request

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class CreateMultiCameraStoryRequest(
    val type: RequestBody,
    val isTtl: Boolean,
    val isSnap: Boolean,
    val first: MultipartBody.Part,
    val second: MultipartBody.Part
)
