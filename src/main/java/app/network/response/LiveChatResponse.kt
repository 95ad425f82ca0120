package app.network.response

import com.welsatia.data.model.LiveChatModel

/**
 * Body holds one LiveChatModel, or null when none was returned.
 */
class LiveChatResponse : BodyResponse<LiveChatModel>()
