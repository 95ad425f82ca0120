/*
 * Loads older chat history whenever a scroll leaves the list's first item visible. It requests the
 * fragment's current page for its conversation.
 */
package com.welsatia.ui.fragments.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPaginationListener(
    private val manager: LinearLayoutManager,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == 0) {
            // Loads only if sending is allowed and at least 10 messages are present, so a
            // 9-message history never pages. A missing conversation sends an empty id.
            val bool = (fragment.canSend && fragment.messages.size >= 10)

            if (bool) {
                fragment.chatViewModel.getMessageHistoryList(
                    page = fragment.pageCount,
                    conversationId = fragment.conversationInfo?.conversationId ?: ""
                )
            }
        }
    }
}
