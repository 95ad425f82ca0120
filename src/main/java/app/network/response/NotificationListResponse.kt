/*
 * Carries a nullable mutable list of NotificationListModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.NotificationListModel

class NotificationListResponse : ListResponse<NotificationListModel>()
