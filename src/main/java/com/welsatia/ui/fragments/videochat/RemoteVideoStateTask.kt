/*
 * Maps a remote video state code to the fragment's in-call flag and its on-screen warning.
 */
package com.welsatia.ui.fragments.videochat

import androidx.core.view.isVisible
import com.welsatia.R

class RemoteVideoStateTask(
    private val fragment: VideoChatFragment,
    private val state: Int
) {
    fun run() {
        // Returns early when the fragment is detached or has no view, because getString requires
        // an attached fragment.
        if (!fragment.isAdded || fragment.view == null) return

        // Agora remote video states: 0 stopped, 2 decoding, 3 frozen, 4 failed
        when (state) {
            // The stopped, frozen and failed states each set in-call to true and show their own
            // warning string.
            0 -> {
                fragment.logMessage("VideoState", "Remote video STOPPED")
                fragment.setInCall(true)
                fragment.showAgoraWarning(fragment.getString(R.string.camera_off_warning_text))
            }

            3 -> {
                fragment.logMessage("VideoState", "Remote video FROZEN (Network or App lag)")
                fragment.setInCall(true)
                fragment.showAgoraWarning(fragment.getString(R.string.remote_video_frozen))
            }

            4 -> {
                fragment.logMessage("VideoState", "Remote video FAILED")
                fragment.setInCall(true)
                fragment.showAgoraWarning(fragment.getString(R.string.remote_video_failed))
            }

            // Decoding clears the in-call flag and hides the footer. Any code not listed, such as
            // 1, changes nothing.
            2 -> {
                fragment.logMessage("VideoState", "Remote video DECODING (Started)")
                fragment.setInCall(false)
                fragment.binding.footerLayout.isVisible = false
            }
        }
    }
}
