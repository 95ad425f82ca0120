package app.network.response

/**
 * Body is a MutableList, so holders can edit it in place; null by default.
 */
open class ListResponse<MODEL>(val body: MutableList<MODEL>? = null) : MetaDataResponse() {
    /** The body in the call form some callers read it by. */
    fun body(): MutableList<MODEL>? = body
}
