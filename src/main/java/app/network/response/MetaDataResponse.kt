package app.network.response

import Q7.b_2
import com.welsatia.data.model.MetaDataModel

/**
 * Base of every response here; metaData defaults to null when not supplied.
 */
open class MetaDataResponse(
    @b_2("meta") val metaData: MetaDataModel? = null
) {
    /** metaData under the JSON name some callers read it by. */
    val meta: MetaDataModel? get() = metaData
}
