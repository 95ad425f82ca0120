package app.network.response

/**
 * Body defaults to null, so every subclass must tolerate a missing payload.
 */
open class BodyResponse<T>(val body: T? = null) : MetaDataResponse() {
    /** The body under the name some callers read it by. */
    val data: T? get() = body

    /** The body in the call form some callers read it by. */
    fun body(): T? = body
}
