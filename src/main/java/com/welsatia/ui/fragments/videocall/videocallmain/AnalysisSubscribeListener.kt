/*
 * Handles the subscribe result on the fragment's lifecycle scope. A success copies the online and
 * pool counts into the fragment, but onTimerTick runs in both branches, so a failed subscribe
 * still triggers it.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.network.response.AnalysisSubscribeResponse

class AnalysisSubscribeListener(
    val fragment: VideoCallFragment
)  : (AnalysisSubscribeResponse) -> Unit {
    override fun invoke(response: AnalysisSubscribeResponse) {
        fragment.lifecycleScope.launch {
            if (response.isSuccess) {

                fragment.setOnlineUserCount(response.onlineCount.toString())

                fragment.setWaitingUserCount(response.poolCount.toString())

                fragment.onTimerTick()
            } else {
                fragment.onTimerTick()
            }
        }
    }
}
