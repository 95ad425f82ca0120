/*
 * Message-tap callback that passes the message, possibly null, straight to the fragment's
 * onItemClickListener.
 */
package com.welsatia.ui.fragments.chat

import app.model.MessageHistoryModel

private class MessageSelectListener(
    private val fragment: ChatFragment
) : Function1<MessageHistoryModel?, Unit> {

    override fun invoke(message: MessageHistoryModel?) {
        fragment.onItemClickListener(message)
    }
}
