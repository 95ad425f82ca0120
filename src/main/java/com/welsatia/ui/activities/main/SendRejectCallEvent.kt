/*
 * Asks the view model to reject the current caller's direct call, sending both user ids and the
 * seed.
 */
package com.welsatia.ui.activities.main

import com.welsatia.helpers.NotificationManager
import app.request.DirectCallRejectRequest

internal fun MainActivity.sendRejectCallEvent() {
    // Sends nothing when there is no current caller.
    val otherUserId = NotificationManager.getCurrentCaller()?.userId ?: return
    viewModel.sendDirectCallReject(
        DirectCallRejectRequest(
            userId = localData.getUserId().toString(),
            otherUser = otherUserId.toString(),
            requestId = localData.getSeed()
        )
    )
}
