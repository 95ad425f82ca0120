/*
 * Waits one second, makes the close icon clickable again, then subscribes to the current
 * conversation through the view model.
 */
package com.welsatia.ui.fragments.chat

import kotlinx.coroutines.delay
import app.request.ListenConversationRequest

private suspend fun ChatFragment.listenConversation() {
    delay(1000)
    binding.closeIcon.isClickable = true

    // A null conversationInfo turns both ids into the text "null".
    val request = ListenConversationRequest(
        localData.token,
        conversationInfo?.conversationId.toString(),
        localData.userId.toString(),
        conversationInfo?.receiverId.toString(),
        "subscribe"
    )

    chatViewModel.listenConversationRequest(request)

}
