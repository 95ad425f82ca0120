/*
 * Detaches the fragment's observers from the chat view model's LiveData streams.
 */
package com.welsatia.ui.fragments.chat

/**
 * Call this before the fragment's views go away so no callbacks reach a dead UI. Each stream loses
 * only the single observer paired with it here. LiveData ignores removing an observer that was
 * never attached.
 */
fun ChatFragment.removeObservers() {
    with(chatViewModel) {
        conversationResponse.removeObserver(blockObserver)
        trackedUserResponse.removeObserver(conversationObserver)
        allMessagesReadResponse.removeObserver(mediaObserver)
        newMessageResponse.removeObserver(loadingObserver)
        newMessageNotify.removeObserver(newMessageObserver)
        messageHistory.removeObserver(recordObserver)
        deleteMessageState.removeObserver(typingObserver)
        unblockedState.removeObserver(unlistenObserver)
        giftReceive.removeObserver(giftObserver)
        translateResponse.removeObserver(uploadObserver)
        sendMessageResult.removeObserver(recordStateObserver)
    }
}
