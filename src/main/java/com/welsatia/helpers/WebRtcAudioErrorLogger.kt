/*
 * Writes each audio-record error reported by WebRTC's Java audio device module to the manager's
 * log, tagged by the stage that failed: init, start or a later record error.
 */
package com.welsatia.helpers

import org.webrtc.audio.JavaAudioDeviceModule

class WebRtcAudioErrorLogger(private val manager: WebRTCManager) : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String?) {
        manager.onLog("WebRTC Audio: Record Init Error — $errorMessage")
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode?,
        errorMessage: String?
    ) {
        // The start error code is dropped, so only the message text reaches the log.
        manager.onLog("WebRTC Audio: Record Start Error — $errorMessage")
    }

    override fun onWebRtcAudioRecordError(errorMessage: String?) {
        manager.onLog("WebRTC Audio: Record Error — $errorMessage")
    }
}
