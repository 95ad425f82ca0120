/*
 * Describes one notification list item; id, user and createdAt are declared non-null, while type
 * and additionalData may be absent.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import app.model.BaseModel
import app.model.NotificationUserModel

@Keep
data class NotificationListModel(
    val id:String,
    val type: String?,
    val user: NotificationUserModel,
    val additionalData: NotificationAdditionalDataModel?,
    @SerializedName("created_at")
    val createdAt:String
):BaseModel()
