package app.network.response

/**
 * Body is a read-only List; ListResponse exposes a MutableList instead.
 */
open class ListBodyResponse<MODEL>(val body: List<MODEL>? = null) : MetaDataResponse() {
    /** The body under the name some callers read it by. */
    val data: List<MODEL>? get() = body
}
