package app.network.response

import com.google.gson.annotations.SerializedName
import com.welsatia.data.model.MetaDataModel

/**
 * Base of every response here; metaData defaults to null when not supplied.
 */
open class MetaDataResponse(
    @SerializedName("meta") val metaData: MetaDataModel? = null
) {
    /** metaData under the JSON name some callers read it by. */
    val meta: MetaDataModel? get() = metaData
}
