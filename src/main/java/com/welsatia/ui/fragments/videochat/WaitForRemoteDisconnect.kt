package com.welsatia.ui.fragments.videochat

import kotlinx.coroutines.delay

internal suspend fun VideoChatFragment.waitForRemoteDisconnect() {
    // Poll for up to 5 seconds before exiting
    for (i in 1..25) {
        if (isCallConnected) break
        delay(200)
    }
    // Exits only if the connection never came up during polling.
    if (!isCallConnected) {
        onExitCallRequested()
    }
}
