/*
 * Turns on video and audio in the engine, and does nothing while the engine is null.
 */
package com.welsatia.ui.fragments.videochat

fun VideoChatFragment.setupLocalVideo() {
    rtcEngine?.enableVideo()
    rtcEngine?.enableAudio()
}
