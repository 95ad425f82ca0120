/*
 * Builds a conversation-listen request from the stored token, the call model and the user ids, and
 * sends it through the fragment's view model.
 */
package com.welsatia.ui.fragments.videochat

import app.request.ListenConversationRequest

class ListenConversationRequestTask(
    private val fragment: VideoChatFragment
) {
    fun run() {
        val conversationRequest = ListenConversationRequest(
            fragment.localData.token,
            fragment.callModel?.conversationId.toString(),
            fragment.localData.getUserId().toString(),
            fragment.callModel?.matchedUserId.toString(), "subscribe"
        )
        fragment.getViewModelInstance.sendListenConversation(conversationRequest)
    }
}
