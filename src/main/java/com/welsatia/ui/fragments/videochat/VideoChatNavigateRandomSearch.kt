package com.welsatia.ui.fragments.videochat

import android.os.Bundle
import com.welsatia.R
import extensions.navigateWithSlide
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

suspend fun VideoChatFragment.navigateRandomSearch(){

    // The channel is left only when no call is connected.
    if(!isCallConnectedState){
        leaveChannel()
    }

    // Navigation is skipped once this coroutine is cancelled.
    if (!coroutineContext.isActive) return

    val bundle = Bundle().apply {
        putBoolean("repeatedSearch", true)
    }

    navController.navigateWithSlide(
        destinationId = R.id.videoChatWaitFragment,
        bundle = bundle
    )

}
