/*
 * Passes each Int value to the fragment's initWebRTC10 on the main dispatcher, scoped to the view
 * lifecycle so the work stops when the view is destroyed.
 */
package com.welsatia.ui.fragments.videochat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitWebRtcObserver(val fragment: VideoChatFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            fragment.initWebRTC10(value)
        }
    }
}
