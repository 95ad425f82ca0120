/*
 * Reacts to a user joining the channel: any numeric remote id turns the camera on, while remote
 * video setup, hiding the overlay and footer, logging the call start and startWaitClose happen
 * only for the expected user.
 */
package com.welsatia.ui.fragments.videochat

import android.view.View
import app.ui3.logEvent

fun VideoChatFragment.onUserJoined(
    uid: Int
) {
    callModel?.let { model ->
        val remoteId = model.remoteUserRtmUid?.toIntOrNull()

        if (remoteId != null) {
            isCameraEnabled = true
        }
    }

    // Only the expected remote user starts the call
    val expectedUid = callModel
        ?.remoteUserRtmUid
        ?.takeIf { it.isNotEmpty() && it != "null" }
        ?.toIntOrNull()

    // A missing or non-numeric expected id gives null, which never equals an Int uid, so the
    // function returns.
    if (expectedUid != uid) return

    logMessage(
        "Agora",
        "onUserJoined: $uid (Remote User Matched)"
    )

    setupRemoteVideo(uid)

    isInCall = false

    onHideOverlayRequested()

    binding.footerLayout.visibility = View.GONE

    mainActivity.baseContext.logEvent(
        "video_call_start",
        null
    )

    startWaitClose()
}
