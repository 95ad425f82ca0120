/*
 * Callback for analysis responses that, on the fragment's lifecycle scope, shows the online and
 * pool counts as text and then calls onTimerTick, so all UI updates stay tied to the fragment's
 * lifecycle.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.network.response.AnalysisResponse

class AnalysisResponseListener(
    val fragment: VideoCallFragment
)  : (AnalysisResponse) -> Unit {
    override fun invoke(response: AnalysisResponse) {
        fragment.lifecycleScope.launch {
            fragment.setOnlineUserCount(response.onlineCount.toString())

            fragment.setWaitingUserCount(response.poolCount.toString())

            fragment.onTimerTick()
        }
    }
}
