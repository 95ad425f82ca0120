/*
 * Carries a nullable mutable list of ConversationListModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.ConversationListModel

class ConversationListResponse : ListResponse<ConversationListModel>()
