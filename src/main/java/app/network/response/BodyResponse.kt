package app.network.response

/**
 * Body defaults to null, so every subclass must tolerate a missing payload.
 */
open class BodyResponse<T>(val body: T? = null) : MetaDataResponse() {
    /** The body under the name the view models read it by. */
    val data: T? get() = body
}
