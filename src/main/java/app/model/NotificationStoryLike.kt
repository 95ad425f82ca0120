/*
 * Pairs a story-like notification's type and sender with the liked story.
 */
package app.model

import com.welsatia.data.model.NotificationAdditionalDataModel

data class NotificationStoryLike(
    val type : String,
    val sender : Sender,
    val story : NotificationAdditionalDataModel,
)
