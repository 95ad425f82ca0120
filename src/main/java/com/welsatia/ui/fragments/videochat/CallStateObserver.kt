/*
 * Forwards each call-state string to the fragment's initWebRTC6, launched on the main dispatcher
 * within the fragment's lifecycle scope.
 */
package com.welsatia.ui.fragments.videochat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallStateObserver(val fragment: VideoChatFragment) : (String) -> Unit {
    override fun invoke(callState: String) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.initWebRTC6(callState)
        }
    }
}
