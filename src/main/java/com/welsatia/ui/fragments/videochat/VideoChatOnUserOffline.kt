package com.welsatia.ui.fragments.videochat

/**
 * Called when a remote user leaves the channel.
 *
 * @param uid — Agora uid of the user who went offline
 */
fun VideoChatFragment.onUserOffline(
    uid: Int
) {
    // A missing or non-numeric remote uid makes every offline event ignored.
    val expectedUid = callModel?.remoteUserRtmUid?.toIntOrNull() ?: return
    if (expectedUid != uid) return  // ignore third-party events

    onRemoteUserLeft()
}
