/*
 * Fetches the live chat for an id, possibly null, into liveChat.
 */
package com.welsatia.ui.fragments.premium

import app.premium.PremiumViewModel

suspend fun PremiumViewModel.getLiveChatRequest(liveChatId: Int?) {
    val subscriptionResult = repository.getLiveChat(liveChatId)
    liveChat.value = subscriptionResult
}
