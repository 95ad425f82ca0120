/*
 * Runs one side of a one-to-one WebRTC audio and video call. The constructor builds the peer
 * connection factory, the ICE server list, the peer connection, front-camera capture and local
 * tracks, then starts a stats poller and, for the caller, an offer loop. Outgoing SDP, ICE
 * candidates and camera state leave through onSignalReady, and the peer's messages come back
 * through onSignal, which sets remote descriptions, answers offers and applies or buffers
 * candidates. The remoteDescriptionSet flag and pendingIceCandidates connect those paths, because
 * candidates wait until a remote description exists. Offer creation, onSignal, setCameraEnabled
 * and applyVideoTier return early once dispose() has set the disposed flag.
 */
package com.welsatia.helpers

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import com.welsatia.data.model.IceCandidateModel
import com.welsatia.data.model.TurnCredentials
import com.welsatia.data.model.WebRTCSignalModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * The callbacks reach the caller on different threads. ICE state, ICE connected and remote track
 * callbacks are posted to the main thread. onSignalReady, onLog and onSignalStrengthChange run
 * directly on whichever thread the peer connection observer, SDP observer, stats callback or
 * caller uses.
 */
class WebRTCManager(
    private val context: Context,
    private val myUserId: String,
    val otherUserId: String,
    credentials: TurnCredentials?,
    private val eglContext: EglBase.Context,
    private val localRenderer: SurfaceViewRenderer,
    val onSignalReady: (WebRTCSignalModel) -> Unit,
    val onIceConnected: () -> Unit,
    val onIceStateChange: (String) -> Unit,
    val onRemoteTrack: (VideoTrack) -> Unit,
    private val onRemoteCameraChange: (Boolean) -> Unit,
    val isCaller: Boolean,
    val onLog: (String) -> Unit,
    private val onSignalStrengthChange: (Int) -> Unit
) {
    private var factory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    private var capturer: CameraVideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var localVideoTrack: VideoTrack? = null
    private var localAudioTrack: AudioTrack? = null
    private var videoSource: VideoSource? = null
    private var audioSource: AudioSource? = null
    private var audioDeviceModule: JavaAudioDeviceModule? = null
    // The inbound video's packetsLost is a running total; each stats report compares the loss
    // since the last one.
    private var lastPacketsLost = 0L

    /**
     * Set to true by createAnswer on the callee, or by a successful answer in onSignal on the
     * caller. While it is false, incoming candidates are buffered. On the caller, setting it also
     * stops the offer retry loop.
     */
    private var remoteDescriptionSet = false
    private val pendingIceCandidates = mutableListOf<IceCandidate>()
    private var disposed = false
    /**
     * Only setRemoteReady sets this, and only isRemoteReady reads it.
     */
    private var remoteReady = false
    val isDisposed: Boolean get() = disposed
    val isRemoteReady: Boolean get() = remoteReady
    val userId: String get() = myUserId
    fun setRemoteReady() { remoteReady = true }

    /**
     * Runs only the stats polling loop. dispose() cancels this scope as its last step.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var statsJob: Job? = null
    private var offerRetryJob: Job? = null

    /**
     * Starts at 3 (excellent), so a first report rated 3 changes nothing; only a rating of 1 or 2
     * triggers adaptation.
     */
    private var qualityTier = 3
    /**
     * Because this starts at zero, the first tier change may switch the capture format at once.
     * Each format switch stores its time here, so the next switch must wait until adaptIntervalMs
     * has passed.
     */
    private var startTime = 0L
    private val adaptIntervalMs = 10000L

    // Last applied capture format, so changeCaptureFormat() is only called
    // when the format actually changes.
    private var captureWidth  = 1280
    private var captureHeight = 720
    private var captureFps    = 24


    init {
        onLog("WebRTC: Init — myUserId=$myUserId otherUserId=$otherUserId isCaller=$isCaller")
        RemoteLogger.log("WebRTC_Manager", "ROLE: ${if (isCaller) "CALLER" else "CALLEE"}$myUserId | Other: $otherUserId)")

        // Global initialisation has to run before PeerConnectionFactory.builder() is used below.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )

        val options = PeerConnectionFactory.Options()
        val encoderFactory = DefaultVideoEncoderFactory(eglContext, true, true)
        val decoderFactory = DefaultVideoDecoderFactory(eglContext)

        // AEC-friendly audio settings with JavaAudioDeviceModule
        val audioModule = JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            .setAudioRecordErrorCallback(WebRtcAudioErrorLogger(this))
            .createAudioDeviceModule()
        audioDeviceModule = audioModule

        // The audio device module built above is handed to the factory and also kept in a field,
        // so dispose() can release it after the factory is gone.
        factory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setAudioDeviceModule(audioModule)  
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()

        onLog("WebRTC: Factory Initialized with JavaAudioDeviceModule")

        val iceServers = mutableListOf<PeerConnection.IceServer>()
        // Each URL of each server model becomes its own IceServer and shares that model's username
        // and credential. A model with two URLs adds two entries. An empty or null username or
        // credential is left unset.
        credentials?.iceServers?.forEach { model ->
            model.urls.forEach { url ->
                val builder = PeerConnection.IceServer.builder(url)
                if (!model.username.isNullOrEmpty()) builder.setUsername(model.username)
                if (!model.credential.isNullOrEmpty()) builder.setPassword(model.credential)
                iceServers.add(builder.createIceServer())
            }
        }

        if (iceServers.isEmpty()) {
            // Fall back to a public STUN server
            onLog("WebRTC: No TURN credentials, using Google STUN only")
            iceServers.add(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())
        }

        // MAXBUNDLE with RTCP mux REQUIRE sends all media over one transport. GATHER_CONTINUALLY
        // keeps gathering candidates after the first round, so new candidates can still reach the
        // peer through onIceCandidate.
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            tcpCandidatePolicy          = PeerConnection.TcpCandidatePolicy.ENABLED
            bundlePolicy                = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcpMuxPolicy               = PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy    = 
                PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            keyType                     = PeerConnection.KeyType.ECDSA
            sdpSemantics                = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }

        peerConnection = factory?.createPeerConnection(rtcConfig, object : PeerConnection.Observer {
            override fun onSignalingChange(state: PeerConnection.SignalingState?) {
                onLog("WebRTC: Signaling state → $state (remoteSet=$remoteDescriptionSet)")
            }
            override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
                onLog("WebRTC: ICE Connection State → $state")
                // The observer runs on a WebRTC thread, so the UI-facing callbacks and restartIce
                // are moved to the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    onIceStateChange(state?.name ?: "UNKNOWN")
                    if (state == PeerConnection.IceConnectionState.CONNECTED ||
                        state == PeerConnection.IceConnectionState.COMPLETED) {
                        onIceConnected()
                    } else if (state == PeerConnection.IceConnectionState.FAILED) {
                        // ICE failure triggers a restart from the caller alone, so the two sides never
                        // send crossing offers; the callee answers the caller's restart offer.
                        onLog("WebRTC: ICE Failed. Triggering restart — remoteDesc=$remoteDescriptionSet")
                        if (isCaller) restartIce()
                    }
                }
            }
            override fun onIceConnectionReceivingChange(r: Boolean) {}
            override fun onIceGatheringChange(s: PeerConnection.IceGatheringState?) {
                onLog("WebRTC: ICE Gathering → $s")
            }
            // Each local candidate is forwarded as soon as it is gathered, with no requestId or
            // timestamp. The peer buffers it if its own remote description is not set yet.
            override fun onIceCandidate(c: IceCandidate) {
                onSignalReady(WebRTCSignalModel(
                    userId = myUserId,
                    otherUser = otherUserId,
                    type = "ice-candidate",
                    candidate = IceCandidateModel(
                        candidate = c.sdp,
                        sdpMid = c.sdpMid,
                        sdpMLineIndex = c.sdpMLineIndex
                    )
                ))
            }
            override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
            override fun onAddStream(s: MediaStream) {
                onLog("WebRTC: Remote Stream Added — videoTracks=${s.videoTracks.size}")
                s.videoTracks.firstOrNull()?.let {
                    // The video track goes to onRemoteTrack on the main thread. onTrack below does
                    // the same for tracks delivered per transceiver.
                    CoroutineScope(Dispatchers.Main).launch { onRemoteTrack(it) }
                }
            }
            override fun onRemoveStream(s: MediaStream?) {}
            override fun onDataChannel(d: DataChannel?) {}
            override fun onRenegotiationNeeded() { onLog("WebRTC: Renegotiation needed") }
            override fun onTrack(transceiver: RtpTransceiver?) {
                val track = transceiver?.receiver?.track()
                if (track is VideoTrack) {
                    onLog("WebRTC: onTrack → Remote Video Track Received")
                    CoroutineScope(Dispatchers.Main).launch { onRemoteTrack(track) }
                }
            }
            override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?) {}
        })

        onLog("WebRTC: PeerConnection created — ${if (peerConnection != null) "" else "FAILED"}")

        factory?.let { f ->
            if (disposed) return@let
            // The source is created as a camera source rather than a screencast, and the capturer
            // below feeds it through its capturerObserver.
            videoSource = f.createVideoSource(false)

            // Use the widest front camera
            val enumerator = Camera2Enumerator(context)
            val deviceNames = enumerator.deviceNames
            // The widest front camera is tried first, then the first front camera in enumeration
            // order. Without either, capturer stays null, so startCapture is skipped and the video
            // track sends no camera frames.
            val bestFrontId = findWidestFrontCameraId(enumerator)
            if (bestFrontId != null) {
                onLog("WebRTC: Using Widest Front Camera: $bestFrontId")
                capturer = enumerator.createCapturer(bestFrontId, null)
            } else {
                // Secondary fallback - try any front camera
                val fallback = deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                if (fallback != null) {
                     onLog("WebRTC: Falling back to first generic front camera: $fallback")
                     capturer = enumerator.createCapturer(fallback, null)
                } else {
                     capturer = null // Front camera missing
                }
            }

            // The capture thread helper must exist before initialize. Frames go from the camera
            // texture into videoSource, and from there into localVideoTrack.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglContext)
            capturer?.initialize(surfaceTextureHelper, context, videoSource?.capturerObserver)
            
            // Prefer a 4:3 format (1024x768) for the widest native field of view
            val formatEnumerator = Camera2Enumerator(context)
            val bestFrontIdForFormat = findWidestFrontCameraId(formatEnumerator) ?: formatEnumerator.deviceNames.firstOrNull { formatEnumerator.isFrontFacing(it) } ?: ""
            val formats = formatEnumerator.getSupportedFormats(bestFrontIdForFormat)
            // Either 4:3 size counts as support, but capture always starts at 1024x768 when it is
            // found. The chosen size is stored in captureWidth and captureHeight, so later
            // adaptation compares against what is really running.
            val has4_3 = formats?.any { (it.width == 1024 && it.height == 768) || (it.width == 1280 && it.height == 960) } ?: false
            
            if (has4_3) {
                onLog("WebRTC: 4:3 Support found. Using 1024x768 for widest Native FOV")
                captureWidth = 1024
                captureHeight = 768
            } else {
                 onLog("WebRTC: 4:3 not explicitly found, using default 1280x720")
                 captureWidth = 1280
                 captureHeight = 720
            }
            captureFps = 24
            capturer?.startCapture(captureWidth, captureHeight, captureFps)

            localVideoTrack = f.createVideoTrack("", videoSource)
            localVideoTrack?.addSink(localRenderer)

            val audioConstraints = MediaConstraints().apply {
                mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
            }
            audioSource = f.createAudioSource(audioConstraints)
            localAudioTrack = f.createAudioTrack("", audioSource)

            // Both tracks share the stream id "ARDAMS", so the remote side receives them in one
            // stream. With UNIFIED_PLAN, each addTrack creates its own sender.
            peerConnection?.addTrack(localVideoTrack, listOf("ARDAMS"))
            peerConnection?.addTrack(localAudioTrack, listOf("ARDAMS"))
            onLog("WebRTC: Local media tracks added")
        }

        statsJob?.cancel()
        // Polls stats every 2 seconds. Because of the delay first, the first report comes 2
        // seconds after construction. The loop ends when the scope is cancelled or dispose() sets
        // the disposed flag.
        statsJob = scope.launch {
            while (isActive && !disposed) {
                delay(2000)
                peerConnection?.getStats { onStatsReport(it) }
            }
        }

        if (isCaller) {
            // Offer retry: initial offer, then up to 4 resends at
            // 2 second intervals until an answer arrives.
            offerRetryJob = CoroutineScope(Dispatchers.Main).launch {
                // Wait for PC to be ready
                delay(500)
                if (disposed) return@launch
                
                // send initial offer immediately
                createOffer(restart = false)
                
                // Timing for the caller: the first offer goes out at about 0.5 s, with resends at
                // about 2.5, 4.5, 6.5 and 8.5 s. The loop stops early once an answer sets
                // remoteDescriptionSet, and the answer handler also cancels this job.
                repeat(4) { attempt ->
                    delay(2000)
                    if (disposed || remoteDescriptionSet) return@launch
                    onLog("WebRTC: Offer retry #${attempt + 1} — no answer yet, resending offer")
                    RemoteLogger.log("WebRTC_Manager", "OFFER RETRY #${attempt + 1}: No answer, resending")
                    createOffer(restart = false)
                }
            }
        } else {
            onLog("WebRTC: Waiting for remote offer (callee role)")
        }
    }


    /**
     * Turns one stats report into a quality tier from 1 to 3. The RTT comes from the succeeded
     * candidate pair, and the loss and jitter from inbound video. Work happens only when the tier
     * differs from qualityTier: the UI is then told, the bitrate changes, and the capture format
     * changes only if adaptIntervalMs has passed.
     */
    private fun onStatsReport(report: RTCStatsReport) {
        var rtt = 0.0
        var packetLoss = 0
        var jitter = 0.0

        report.statsMap.values.forEach { stats ->
            when (stats.type) {
                "candidate-pair" -> {
                    if (stats.members["state"] == "succeeded") {
                        // currentRoundTripTime is in seconds. For example, 0.25 becomes 250 ms,
                        // which by itself gives tier 2.
                        rtt = ((stats.members["currentRoundTripTime"] as? Double) ?: 0.0) * 1000
                    }
                }

                "inbound-rtp" -> {
                    if (stats.members["kind"] == "video") {
                        val packetsLost = stats.members["packetsLost"] as? Long ?: 0L
                        // Example: a running total of 150 after a previous total of 30 gives 120
                        // lost packets since the last report. That is above 100, so the tier
                        // becomes 1.
                        packetLoss = (packetsLost - lastPacketsLost).toInt()
                        lastPacketsLost = packetsLost
                        jitter = ((stats.members["jitter"] as? Double) ?: 0.0) * 1000
                    }
                }
            }
        }

        // Quality from RTT, packet loss and jitter
        // 1 = Weak, 2 = Medium, 3 = Excellent
        val quality = when {
            // The first matching row wins, so any single bad metric is enough for the lower tier.
            // For example, RTT 150 with jitter 60 gives tier 2.
            rtt > 400 || packetLoss > 100 || jitter > 100 -> 1
            rtt > 200 || packetLoss > 20  || jitter > 50  -> 2
            else                                           -> 3
        }

        if (quality != qualityTier) {
            qualityTier = quality
            onSignalStrengthChange(quality)

            // Adjust bitrate, resolution and FPS to the new quality
            
            val newBitrateKbps = when (quality) {
                1 -> 250  // Weak
                2 -> 450
                else -> 800
            }

            val now = System.currentTimeMillis()
            // If the tier changes inside the 10-second window, only the bitrate is updated. The
            // capture format stays as it was until a later tier change falls outside the window.
            if (now - startTime > adaptIntervalMs) {
                 val (targetWidth, targetHeight, targetFps) = when (quality) {
                     1 -> Triple(640, 360, 15)   // Weak: Safe 16:9 resolution
                     2 -> Triple(960, 540, 20)   // Medium
                     else -> Triple(1280, 720, 24) // Excellent
                 }

                 // Only call changeCaptureFormat when the format actually changes.
                 if (targetWidth != captureWidth || targetHeight != captureHeight || targetFps != captureFps) {
                     onLog("WebRTC Adaptive: Changing resolution to ${targetWidth}x$targetHeight @ $targetFps")
                     capturer?.changeCaptureFormat(targetWidth, targetHeight, targetFps)
                     captureWidth  = targetWidth
                     captureHeight = targetHeight
                     captureFps    = targetFps
                     startTime = now
                 }
            }

            // Apply the new bitrate on the UI thread
            (context as? Activity)?.runOnUiThread {
                // This runs only when context is an Activity. Otherwise the tier and
                // onSignalStrengthChange are still updated, but the sender keeps its current
                // bitrate.
                setVideoBitrate(newBitrateKbps)
            }
        }

    }

    /**
     * Applies a max bitrate (kbps) to the first encoding of each video sender.
     * Returns safely if there is no peer connection or no video sender.
     */
    private fun setVideoBitrate(maxBitrate: Int) {
        if (disposed) return
        val pc = peerConnection ?: return
        val senders = pc.senders ?: return
        for (sender in senders) {
            val track = sender.track()
            if (track != null && track.kind() == "video") {
                val parameters = sender.parameters
                if (parameters.encodings.isNotEmpty()) {
                    // The value is converted from kbps to bps, so 450 becomes 450000. Only the
                    // first encoding is capped.
                    parameters.encodings[0].maxBitrateBps = maxBitrate * 1000
                    sender.setParameters(parameters)
                    onLog("WebRTC: Bitrate set to $maxBitrate")
                }
            }
        }
    }

    /**
     * The offer is created, set as the local description, and sent through onSignalReady only
     * after that set succeeds. With restart true, the IceRestart constraint is added.
     */
    private fun createOffer(restart: Boolean = false) {
        if (disposed) return
        onLog("WebRTC: Creating Offer... (iceRestart=$restart)")
        val c = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            if (restart) {
                mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            }
        }
        peerConnection?.createOffer(SdpCreateObserver(this, "createOffer") { sdp ->
            peerConnection?.setLocalDescription(
                SdpSetObserver(this, "setLocalDesc(offer)") { sendOffer(sdp) }, sdp
            )
        }, c)
    }

    /**
     * Runs after a remote offer has been applied. Setting the flag before draining means buffered
     * candidates are applied now, and later ones go straight to the peer connection.
     */
    private fun createAnswer() {
        remoteDescriptionSet = true
        drainPendingIceCandidates()
        if (disposed) return
        onLog("WebRTC: Creating Answer...")
        val c = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        }
        peerConnection?.createAnswer(SdpCreateObserver(this, "createAnswer") { sdp ->
            peerConnection?.setLocalDescription(
                SdpSetObserver(this, "setLocalDesc(answer)") { sendAnswer(sdp) }, sdp
            )
        }, c)
    }

    // ICE restart: resend offer with IceRestart=true
    fun restartIce() {
        // Only the caller's ICE failure handler calls this here. The callee answers the resulting
        // offer through the normal offer path in onSignal.
        createOffer(restart = true)
    }

    private fun sendOffer(sdp: SessionDescription) {
        // Each outgoing offer, including a retry, gets a fresh random request id and a timestamp.
        // Both are logged and carried in the signal.
        val reqId = UUID.randomUUID().toString()
        onLog("OUT: Sending Offer SDP (req=$reqId)")
        onSignalReady(WebRTCSignalModel(myUserId, otherUserId, "offer", sdp.description, requestId = reqId, timestamp = System.currentTimeMillis()))
    }

    private fun sendAnswer(sdp: SessionDescription) {
        val reqId = UUID.randomUUID().toString()
        onLog("OUT: Sending Answer SDP (req=$reqId)")
        onSignalReady(WebRTCSignalModel(myUserId, otherUserId, "answer", sdp.description, requestId = reqId, timestamp = System.currentTimeMillis()))
    }

    /**
     * Among front cameras, returns the id whose first listed focal length is the smallest. For
     * example, cameras with 2.2 and 3.0 give the 2.2 one. Returns null when no front camera
     * reports a focal length, or when the lookup throws.
     */
    private fun findWidestFrontCameraId(enumerator: Camera2Enumerator): String? {
        return try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return null
            val deviceNames = enumerator.deviceNames
            // Despite its name, this holds the smallest focal length seen so far. It starts at
            // Float.MAX_VALUE so the first front camera always wins.
            var maxFocalLength = Float.MAX_VALUE
            var bestId: String? = null

            for (name in deviceNames) {
                if (enumerator.isFrontFacing(name)) {
                    val characteristics = try { 
                        cameraManager.getCameraCharacteristics(name) 
                    } catch (e: Throwable) { 
                        null 
                    } ?: continue
                    
                    // The shortest focal length gives the widest field of view
                    val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                    if (focalLengths != null && focalLengths.isNotEmpty()) {
                        val fl = focalLengths[0]
                        onLog("WebRTC Filter: Camera $name focalLength=$fl")
                        if (fl < maxFocalLength) {
                            maxFocalLength = fl
                            bestId = name
                        }
                    }
                }
            }
            bestId
        } catch (e: Exception) {
            onLog("WebRTC Error: findWidestFrontCameraId failed: ${e.message}")
            null
        }
    }

    /**
     * Applies candidates in the order they arrived, then clears the list, so the same candidate is
     * not applied twice.
     */
    private fun drainPendingIceCandidates() {
        if (pendingIceCandidates.isNotEmpty()) {
            onLog("Draining ${pendingIceCandidates.size} buffered ICE candidates")
            pendingIceCandidates.forEach { peerConnection?.addIceCandidate(it) }
            pendingIceCandidates.clear()
        }
    }

    /**
     * Dispatches one incoming peer message by its type string. Offers and answers become remote
     * descriptions. Candidates are applied, or buffered while no remote description is set. Camera
     * state is passed to onRemoteCameraChange.
     */
    fun onSignal(signal: WebRTCSignalModel) {
        if (disposed) return
        val type = signal.type
        val state = peerConnection?.signalingState()
        onLog("IN: Signal [$type] state=$state from=${signal.userId} req=${signal.requestId}")
        when (type) {
            "offer" -> {
                val sdp = signal.sdp ?: return
                onLog("IN: Processing OFFER")
                peerConnection?.setRemoteDescription(
                    SdpSetObserver(this, "setRemoteDesc(offer)") { createAnswer() },
                    SessionDescription(SessionDescription.Type.OFFER, sdp)
                )
            }
            "answer" -> {
                val sdp = signal.sdp ?: return
                // An answer is applied only while an offer is outstanding. Answers to retried
                // offers that arrive after the first one has been applied are logged and skipped.
                if (state == PeerConnection.SignalingState.HAVE_LOCAL_OFFER ||
                    state == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                    onLog("IN: Processing ANSWER")
                    peerConnection?.setRemoteDescription(
                        SdpSetObserver(this, "setRemoteDesc(answer)") {
                            remoteDescriptionSet = true
                            offerRetryJob?.cancel()
                            offerRetryJob = null
                            drainPendingIceCandidates()
                        }, SessionDescription(SessionDescription.Type.ANSWER, sdp)
                    )
                } else {
                    onLog("IN: Skipping Answer - state is $state, expected HAVE_LOCAL_OFFER")
                }
            }
            "ice-candidate" -> {
                val c = signal.candidate ?: return
                // A missing sdpMLineIndex is treated as 0.
                val candidate = IceCandidate(c.sdpMid, c.sdpMLineIndex ?: 0, c.candidate)
                if (remoteDescriptionSet) {
                    peerConnection?.addIceCandidate(candidate)
                    onLog("IN: Applied ICE Candidate immediately")
                } else {
                    // Skip candidates that are already buffered
                    val isDuplicate = pendingIceCandidates.any { 
                        // Candidates are matched on all three fields, so the same candidate
                        // delivered twice before the remote description exists is buffered once.
                        it.sdp == candidate.sdp && it.sdpMid == candidate.sdpMid && it.sdpMLineIndex == candidate.sdpMLineIndex 
                    }
                    if (!isDuplicate) {
                        pendingIceCandidates.add(candidate)
                        onLog("IN: Buffered ICE Candidate (RemoteDesc not set yet)")
                    }
                }
            }
            "camera-state" -> {
                onLog("IN: Camera State -> ${signal.enabled}")
                // A camera-state message with no enabled value is treated as camera on.
                val enabled = signal.enabled ?: true
                onRemoteCameraChange(enabled)
            }
            else -> onLog("IN: Unknown signal type: $type")
        }
    }

    fun applyVideoTier() {
        if (disposed) return
        // The quality is fixed to "high", so this always applies 800 kbps.
        val quality = "high"
        val bitrate = when (quality.lowercase()) {
            "" -> 300
            "medium" -> 500
            "high" -> 800
            else -> 800
        }
        setVideoBitrate(bitrate)
    }

    fun setCameraEnabled(enabled: Boolean) {
        if (disposed) return
        // Disabling the track keeps the sender in place, so there is no renegotiation. The peer
        // learns the new state from the camera-state signal sent next.
        localVideoTrack?.setEnabled(enabled)
        onSignalReady(
            WebRTCSignalModel(
                userId = myUserId,
                otherUser = otherUserId,
                type = "camera-state",
                enabled = enabled,
                requestId = UUID.randomUUID().toString(),
                timestamp = System.currentTimeMillis()
            )
        )
    }

    /**
     * Tears the call down once. The disposed flag makes repeat calls do nothing. Background jobs
     * are cancelled first, so no stats report or offer retry touches objects that are being
     * disposed.
     */
    fun dispose() {
        if (disposed) return
        disposed = true
        onLog("WebRTC: Disposing manager...")
        statsJob?.cancel()
        statsJob = null
        offerRetryJob?.cancel()
        offerRetryJob = null
        
        try { localVideoTrack?.removeSink(localRenderer) } catch (_: Exception) {}
        
        // Capture is stopped before the capturer is disposed, and a failure here is only logged,
        // so disposal goes on.
        try { 
            capturer?.stopCapture() 
        } catch (e: Exception) { 
            onLog("WebRTC Dispose: error stopping capture: ${e.message}") 
        }
        
        // Each object is disposed and its field set to null, in dependency order: capturer and
        // texture helper, then tracks and the peer connection, then sources, factory and audio
        // module. If one step throws, the remaining steps in this block are skipped and the error
        // is logged.
        try {
            capturer?.dispose(); capturer = null
            surfaceTextureHelper?.dispose(); surfaceTextureHelper = null
            localVideoTrack?.dispose(); localVideoTrack = null
            localAudioTrack?.dispose(); localAudioTrack = null
            peerConnection?.close()
            peerConnection?.dispose()
            peerConnection = null
            videoSource?.dispose(); videoSource = null
            audioSource?.dispose(); audioSource = null
            factory?.dispose()
            factory = null
            audioDeviceModule?.release(); audioDeviceModule = null
            pendingIceCandidates.clear()
            scope.cancel()
            onLog("WebRTC: Disposed successfully")
        } catch (e: Exception) {
            onLog("WebRTC Dispose: critical error during disposal: ${e.message}")
        }
    }

    companion object {
        /** app.listeners.FragmentFunctionTwo kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onSessionDescription(manager: WebRTCManager?, sdp: SessionDescription?) {}
        /** listeners.ActionFunction0 kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun provideLazyValue(manager: WebRTCManager?): Any? = Unit
    }
}
