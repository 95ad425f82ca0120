package app.socket

import com.welsatia.ui.fragments.videochat.VideoChatFragment

/** Result of the call-end survey shown over the video chat screen: either way the call screen closes. */
class SurveyResultListener(private val fragment: VideoChatFragment) : (Boolean) -> Unit {
    override fun invoke(submitted: Boolean) {
        fragment.onExitCallRequested()
    }
}
