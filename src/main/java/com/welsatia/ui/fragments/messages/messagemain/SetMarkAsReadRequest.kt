/*
 * Sends the given MarkAsReadRequest to repository.setMarkAsRead() with loading raised, and reports
 * the outcome through markAsReadResult.
 */
package com.welsatia.ui.fragments.messages.messagemain

import com.welsatia.data.network.request.MarkAsReadRequest
import messages.MessageViewModel

suspend fun MessageViewModel.setMarkAsReadRequest(markAsReadRequest: MarkAsReadRequest) {
    loading.value = true
    try {
        val response = repository.setMarkAsRead(markAsReadRequest)
        response.let {
            // A true or false flag is posted as it is, while a null metaData or success flag posts
            // nothing.
            when (it.metaData?.success) {
                true -> {
                    markAsReadResult.value = true
                }

                false -> {
                    markAsReadResult.value = false
                }

                else -> {}
            }
        }
    } finally {
        // This runs on success, failure or exception, so loading is reset even when the call
        // throws.
        loading.value = false
    }
}
