/*
 * Sends the user back to the wait screen for another random search, leaving the channel first if
 * no call has connected.
 */
package com.welsatia.ui.fragments.videochat

import android.os.Bundle
import com.welsatia.R
import app.ui3.navigateWithSlide
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

suspend fun VideoChatFragment.navigateRandomSearch(){

    if(!isCallConnectedState){
        leaveChannel()
    }

    // Stops here if the caller's coroutine was cancelled, so no navigation happens.
    if (!coroutineContext.isActive) return

    val bundle = Bundle().apply {
        putBoolean("repeatedSearch", true)
    }

    navController.navigateWithSlide(
        destination = R.id.videoChatWaitFragment,
        safeArg = bundle
    )

}
