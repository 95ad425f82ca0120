/*
 * Carries one faceDetect flag, which is true when the object is built without arguments.
 */
package app.model

data class FacePositionChangeResponse(
    val faceDetect: Boolean? = true
)
