/*
 * Fetches live chat with chatId passed as last_log_id and stores it in getLiveChatMessagesOf's
 * value.
 */
package com.welsatia.ui.activities.main

suspend fun MainViewModel.getLiveChatRequest(
    chatId: Int?
) {
    getLiveChatMessagesOf().value = repository.getLiveChat(last_log_id = chatId)
}
