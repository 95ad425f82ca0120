/*
 * Carries extra data for a notification; every field is nullable, and content nests a
 * StoriesContentModel.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class NotificationAdditionalDataModel(
    val conversationId: String?,
    val type: String?,
    val photoUrl:String?,
    val id:String?,
    val content: StoriesContentModel?
):BaseModel()
