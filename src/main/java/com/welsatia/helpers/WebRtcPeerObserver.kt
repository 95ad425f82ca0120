/*
 * Turns peer-connection callbacks into calls on the WebRTCManager: state changes are logged, ICE
 * connection changes drive readiness and recovery, and local ICE candidates are wrapped as signal
 * models for the manager to send. Incoming video tracks are handed to the manager. Most handlers
 * first check manager.isDisposed, so callbacks that arrive after teardown are ignored.
 */
package com.welsatia.helpers

import com.welsatia.data.model.IceCandidateModel
import com.welsatia.data.model.WebRTCSignalModel
import java.util.UUID
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

class WebRtcPeerObserver(private val manager: WebRTCManager) : PeerConnection.Observer {
    override fun onSignalingChange(newState: PeerConnection.SignalingState?) { manager.onLog("Signaling State: $newState") }
    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        // Returning early here keeps a disposed manager from logging or changing state.
        if (manager.isDisposed) return
        manager.onLog("ICE State: $newState")
        RemoteLogger.log("WebRTC_Manager", "ICE State Changed: $newState")
        
        manager.onIceStateChange(newState.name)

        when (newState) {
            PeerConnection.IceConnectionState.CONNECTED,
            PeerConnection.IceConnectionState.COMPLETED -> {
                // Readiness is set only once, so a COMPLETED that follows CONNECTED, or a
                // reconnect, does not call onIceConnected a second time.
                if (!manager.isRemoteReady) {
                    manager.setRemoteReady()
                    manager.onIceConnected()
                }
            }
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                manager.onLog("ICE Disconnected. Attempting ICE Restart if caller.")
                RemoteLogger.log("WebRTC_Manager", "ICE DISCONNECTED. Trying to recover via ICE Restart...")
                // Only the caller starts an ICE restart; on the other side this state is just
                // logged.
                if (manager.isCaller) manager.restartIce()
            }
            // FAILED and CLOSED are only logged here; nothing is torn down or retried.
            PeerConnection.IceConnectionState.FAILED,
            PeerConnection.IceConnectionState.CLOSED -> {
                 manager.onLog("ICE Failed/Closed.")
                 RemoteLogger.log("WebRTC_Manager", "ICE FAILED/CLOSED. Connection lost.")
            }
            else -> {}
        }
    }
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        manager.onLog("ICE Gathering State: $state")
    }
    override fun onIceCandidate(candidate: IceCandidate) {
        if (manager.isDisposed) return
        // Only the first 60 characters of the candidate SDP are logged, to keep log lines short.
        manager.onLog("OUT: ICE Candidate — ${candidate.sdp.take(60)}")
        // Each candidate becomes its own signal of type "ice-candidate" with a fresh random
        // requestId and the current time, addressed from userId to otherUserId.
        manager.onSignalReady(
            WebRTCSignalModel(
                userId = manager.userId,
                otherUser = manager.otherUserId,
                type = "ice-candidate",
                candidate = IceCandidateModel(
                    candidate = candidate.sdp,
                    sdpMid = candidate.sdpMid,
                    sdpMLineIndex = candidate.sdpMLineIndex
                ),
                requestId = UUID.randomUUID().toString(),
                timestamp = System.currentTimeMillis()
            )
        )
    }
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate?>?) {}
    override fun onAddStream(stream: MediaStream?) {}
    override fun onRemoveStream(stream: MediaStream?) {}
    override fun onDataChannel(channel: DataChannel?) {}
    override fun onRenegotiationNeeded() { manager.onLog("onRenegotiationNeeded") }
    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream?>?) {}
    override fun onTrack(transceiver: RtpTransceiver) {
        if (manager.isDisposed) return
        val track = transceiver.receiver.track()
        manager.onLog("IN: onTrack — kind=${track?.kind()} enabled=${track?.enabled()}")
        // Only video tracks are passed on; audio and null tracks just produce the log line above.
        if (track is VideoTrack) {
            manager.onLog("IN: Remote Video Track received!")
            manager.onRemoteTrack(track)
        }
    }
}
