/*
 * Tracks a message translation request: text and target go in, while the mutable success and
 * translatedText (null by default) hold its result.
 */
package app.model

import com.welsatia.data.model.ErrorDetailModel

data class TranslateTextModel(

    var success: Boolean,

    val errorDetail: ErrorDetailModel?,

    val timestamp: Long,

    val userId: String,

    var requestId: String,

    val messageId: String,

    val text: String,

    var target: String,

    var translatedText: String? = null
) : BaseModel()
