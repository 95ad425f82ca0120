package com.welsatia.ui.activities.main

import com.welsatia.helpers.NotificationManager
import app.request.DirectCallRejectRequest

/**
 * callerId holds the local user's id, and modelId holds the id of the caller NotificationManager
 * currently tracks.
 */
internal fun MainActivity.sendRejectCallEvent() = viewModel.sendDirectCallReject(
    DirectCallRejectRequest(
        userId = localData.getUserId().toString(),
        otherUser = NotificationManager.getCurrentCaller()?.userId.toString(),
        requestId = localData.getSeed()
    )
)
