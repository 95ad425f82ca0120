/*
 * Carries a nullable mutable list of MessageHistoryModel items, plus metadata.
 */
package app.network.response

import app.model.MessageHistoryModel

class MessageHistoryListResponse : ListResponse<MessageHistoryModel>()
