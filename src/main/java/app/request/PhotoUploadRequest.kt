/*
 * Wraps a single photo value, held as a string, for upload.
 */
package app.request

data class PhotoUploadRequest(
    val photo: String,
)
