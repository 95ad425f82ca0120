/*
 * Waits 300 ms, then runs the pending refresh.
 */
package com.welsatia.ui.fragments.videochat

import kotlinx.coroutines.delay

suspend fun VideoChatFragment.requestPermissionDelay(){
    delay(300)
    runPendingRefresh()
}
