package com.welsatia.ui.fragments.videochat

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.binding.MatchDetailBinding
import app.binding.VideoCallBinding
import app.core.AgoraCallManager
import app.adapter.GiftAdapter2
import app.model.MessageHistoryModel
import app.model.VideoCallChatModel
import app.request.NewMessageRequest
import com.welsatia.enums.GiftShippingPlace
import com.welsatia.enums.MessageType
import app.model.SuccessModel
import app.model.TranslateTextModel
import app.model.VideoCallCheckStatusResponseModel
import app.model.VideoCallDisconnectResponse
import app.request.DirectCallEndRequest
import app.request.SearchCallEndRequest
import app.request.VideoCallCheckStatusRequest
import app.socket.VideoChatFragmentArgs
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.data.model.GiftItemsModel
import com.welsatia.data.model.GiftReceiveModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.model.VideoChatCallModel
import com.welsatia.data.model.WebRTCSignalModel
import com.welsatia.data.network.request.FaceDetectRequest
import com.welsatia.data.util.FileDownloader
import com.welsatia.enums.VideoCallChatType
import com.welsatia.helpers.AgoraCallQueue
import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.WebRTCManager
import com.welsatia.ui.activities.main.MainActivity
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import socket.SocketEventRouter
import java.util.UUID
import kotlin.reflect.KClass

/**
 * The call screen of a random or direct video call. The call model comes in the navigation
 * arguments; its provider picks Agora ("agora") or WebRTC (anything else), whose signals go
 * through the socket view model. A timer counts the call while it runs (runCallTimer), and
 * leaving ends the call on the server (search_call_end or direct_call_end) and closes the screen.
 */
class VideoChatFragment : BaseFragment<VideoCallBinding, SocketEventRouter>() {

    override val viewModelClass: KClass<SocketEventRouter> = SocketEventRouter::class

    override fun getLayoutId(): Int = R.layout.fragment_video_chat

    /** The socket view model, for the helpers outside this class. */
    val getViewModelInstance: SocketEventRouter get() = viewModel

    val mainActivity: MainActivity get() = requireActivity() as MainActivity
    val mainActivityViewModel get() = mainActivity.viewModel
    val navController: NavController get() = findNavController()

    var callModel: VideoChatCallModel? = null

    // WebRTC
    var webRTCManager: WebRTCManager? = null
    private var eglBase: EglBase? = null
    var surfaceRenderer: SurfaceViewRenderer? = null
    private var remoteRenderer: SurfaceViewRenderer? = null
    var remoteTextureView: TextureView? = null

    // Agora
    @get:JvmName("agoraManagerValue")
    val agoraManager: AgoraCallManager by lazy { AgoraCallManager(requireContext()) }
    val agoraCallQueue = AgoraCallQueue()
    val rtcEngine: RtcEngine? get() = agoraManager.getEngine()

    // Call state
    var elapsedSeconds = 0.0
    var startTime = 0L
    val maxDuration = 10
    var pendingCount = 3
    var isCallConnected = false
    val isCallConnectedState: Boolean get() = isCallConnected
    @get:JvmName("cameraEnabledValue") @set:JvmName("cameraEnabledValue")
    var isCameraEnabled = false
    @get:JvmName("inCallValue") @set:JvmName("inCallValue")
    var isInCall = true
    var isBuyingCoins: Job? = null
    var errorCodeObserver: Job? = null
    private var timerJob: Job? = null
    private var leaving = false

    // In-call chat: its rows (GiftAdapter2, built by GiftItemsSupplier), the index of the next message sent
    private val chatAdapter by lazy { GiftItemsSupplier(this).invoke() as GiftAdapter2 }
    private val chatRows = mutableListOf<VideoCallChatModel>()
    private var messageIndex = 0
    // The conversation's auto-translate switch (listen_conversation's answer)
    private var isTranslateEnabled = false

    // Gifts
    val fileDownloader by lazy { FileDownloader(requireContext()) }
    var mediaPlayer: MediaPlayer? = null
    val giftRetryCounts = HashMap<String, Int>()

    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            activity?.runOnUiThread { onUserJoined(uid) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread { onUserOffline(uid) }
        }
    }

    override fun initView() {
        callModel = VideoChatFragmentArgs.fromBundle(arguments ?: android.os.Bundle()).videoChatCallModel
        val model = callModel ?: return
        binding.eventsList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.eventsList.adapter = chatAdapter
        viewModel.registerListeners()
        // Accepted from the call's notification: the server's accept answer brings the call (handleDirectCallAccept).
        if (model.callIsNotification == true) {
            viewModel.sendDirectCallAccept(app.request.DirectCallAcceptRequest(localData.getUserId().toString(), model.matchedUserId, localData.getSeed()))
            return
        }
        startCall(model)
    }

    private fun startCall(model: VideoChatCallModel) {
        ListenConversationRequestTask(this).run()
        if (model.provider == "agora") {
            val channel = model.channelId ?: return
            agoraCallQueue.enqueue { InitializeAgoraEngineAction(this, channel)() }
            agoraCallQueue.enqueue { setupLocalVideo() }
            agoraCallQueue.enqueue { JoinChannelAction(model, this, channel, model.providerToken ?: "")() }
        } else {
            initWebRTC(model)
        }
    }

    override fun initListeners() {
        binding.closeIcon.setOnClickListener { onCallEnded(this) }
        binding.nestedBinding.icon.setOnClickListener { sendChatMessage() }
        // The gift button: the gifts go to the partner, shipped from the call.
        binding.iconImage.setOnClickListener {
            com.welsatia.ui.dialogs.gifts.GiftsDialog().apply {
                receiverId = callModel?.matchedUserId
                shippingPlace = if (callModel?.scenario == VideoCallChatType.ONE_TO_ONE_CALL.text) GiftShippingPlace.DIRECT_CALL.text else GiftShippingPlace.SEARCH_POOL.text
            }.show(childFragmentManager)
        }
        // The partner's picture opens the partner's profile.
        binding.avatarImage.setOnClickListener {
            val id = callModel?.matchedUserId ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch { runCatching { viewModel.getUserProfileWithId(id) } }
        }
    }

    override fun initObservers() {
        viewModel.directCallEnd.observe(viewLifecycleOwner) { onRemoteUserLeft() }
        viewModel.callEnded.observe(viewLifecycleOwner) { onRemoteUserLeft() }
        viewModel.videoCallDisconnect.observe(viewLifecycleOwner) { onRemoteUserDisconnected(this, it) }
        viewModel.directCallAccept.observe(viewLifecycleOwner) { DirectCallAcceptObserver(this)(it) }
        viewModel.matchStatus.observe(viewLifecycleOwner) { onPermissionAccepted(it) }
        viewModel.userProfile.observe(viewLifecycleOwner) { showUserProfile(it) }
        viewModel.translateResponse.observe(viewLifecycleOwner) { onTranslate(it) }
        viewModel.listenConversation.observe(viewLifecycleOwner) { isTranslateEnabled = it.translateEnabled ?: false }
        viewModel.messageReceive.observe(viewLifecycleOwner) { onMessageHistory(this, it) }
        viewModel.giftReceive.observe(viewLifecycleOwner) { handleGiftReceived(it) }
        viewModel.spendCredit.observe(viewLifecycleOwner) { localData.credit = it.currentCredit }
        viewLifecycleOwner.lifecycleScope.launch {
            for (signal in viewModel.webrtcSignal) onSignalingMessageReceived(signal)
        }
    }

    private fun initWebRTC(model: VideoChatCallModel) {
        val egl = EglBase.create()
        eglBase = egl
        val local = SurfaceViewRenderer(requireContext()).apply { init(egl.eglBaseContext, null); setMirror(true) }
        val remote = SurfaceViewRenderer(requireContext()).apply { init(egl.eglBaseContext, null) }
        binding.homeFrame.addView(remote)
        binding.badgeFrame.addView(local)
        surfaceRenderer = remote
        remoteRenderer = remote
        val myUserId = localData.getUserId().toString()
        val otherUserId = model.matchedUserId ?: ""
        webRTCManager = WebRTCManager(
            requireContext(), myUserId, otherUserId, model.turnCredentials, egl.eglBaseContext, local,
            onSignalReady = { viewModel.sendWebRtcSignal(it) },
            onIceConnected = { onCallConnected() },
            onIceStateChange = { WebRtcStateHandler(this, it)() },
            onRemoteTrack = { VideoTrackSinkAttacher(this, it)() },
            onRemoteCameraChange = { enabled -> binding.homeFrame.isVisible = enabled },
            isCaller = model.caller == myUserId,
            onLog = { logMessage("WebRTC", it) },
            onSignalStrengthChange = { updateNetworkQuality(it) }
        )
    }

    /** Runs once the media path is up: the call counts from here. */
    private fun onCallConnected() {
        if (isCallConnected) return
        isCallConnected = true
        isInCall = false
        binding.footerLayout.visibility = View.GONE
        timerJob = viewLifecycleOwner.lifecycleScope.launch { runCallTimer(this) }
    }

    fun logMessage(tag: String, message: String) {
        Log.d(tag, message)
        RemoteLogger.log(tag, message)
    }

    fun getAgoraManager(): AgoraCallManager = agoraManager

    fun getRtcEventHandler(): IRtcEngineEventHandler = rtcEventHandler

    fun getRemoteRenderer(): SurfaceViewRenderer? = remoteRenderer

    fun isCameraEnabled(): Boolean = isCameraEnabled

    fun setCameraEnabled(enabled: Boolean) {
        isCameraEnabled = enabled
    }

    fun setInCall(inCall: Boolean) {
        isInCall = inCall
    }

    fun initWebRTC6(callState: String) = WebRtcStateHandler(this, callState)()

    fun initWebRTC10(quality: Int) = updateNetworkQuality(quality)

    fun updateNetworkQuality(quality: Int) {
        logMessage("Network", "quality $quality")
    }

    fun updateTimer() {
        val seconds = elapsedSeconds.toInt()
        binding.timeText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    fun setupRemoteVideo(uid: Int) {
        logMessage("Agora", "remote video of $uid")
        onCallConnected()
    }

    fun onHideOverlayRequested() {
        binding.loadingAnimation.isVisible = false
    }

    fun startWaitClose() {
        viewLifecycleOwner.lifecycleScope.launch { runWaitClose() }
    }

    fun closeCamera() {
        stopCapture()
    }

    fun stopCapture() {
        webRTCManager?.setCameraEnabled(false)
    }

    fun showAgoraWarning(message: String) {
        binding.extraText.text = message
        binding.footerLayout.isVisible = true
    }

    fun handleDirectCallAccept(model: DirectCallAcceptModel) {
        logMessage("DirectCall", "accepted $model")
        if (callModel?.callIsNotification != true || !model.success || model.accepted != 1) return
        callModel = callModel!!.copy(
            providerToken = model.providerToken, channelId = model.channelId, conversationId = model.conversationId,
            remoteUserRtmUid = "${model.rtmUids[model.otherUser]}".trim(), localUserRtmUid = "${model.rtmUids[localData.getUserId()]}".trim(),
            caller = model.caller, called = model.called, callIsNotification = false, faceDetect = model.faceDetect,
            screenshotIntervals = model.screenshotIntervals, provider = model.provider, turnCredentials = model.turnCredentials
        )
        startCall(callModel!!)
    }

    fun sendVideoCallStatusCheck() {
        callModel ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { viewModel.sendVideoCallCheckStatusRequest(VideoCallCheckStatusRequest(callModel?.matchedUserId, callModel?.scenario)) }
        }
    }

    fun sendScreenshot(bitmap: Bitmap?, second: Int) {
        if (bitmap == null) return
        sendVideoCallFrameRequest(bitmap, second)
    }

    fun resetFirstFrame() {}

    fun isKeyboardShown(): Boolean {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        return imm?.isAcceptingText == true
    }

    fun hideCallUi() {
        binding.homeLayout.visibility = View.GONE
    }

    fun showCallPanel() {
        binding.homeLayout.visibility = View.VISIBLE
    }

    fun resumeCall() {
        webRTCManager?.setCameraEnabled(true)
    }

    fun reconnect() {
        webRTCManager?.applyVideoTier()
    }

    /**
     * The face check a call asks for (faceDetect.active), when its media path is up: the local camera's picture goes
     * to the face detector (processFrame); whether it shows a face goes to the server (face_detect), and a picture
     * with a face as the call's first frame (video-call/first-frame).
     */
    fun runFaceCheck() {
        if (callModel?.faceDetect?.active != true) return
        val view = binding.badgeFrame.getChildAt(0) ?: return
        processFrame(this, Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) })
    }

    private fun onFaceChecked(bitmap: Bitmap, found: Boolean) {
        val model = callModel ?: return
        viewModel.sendFaceDetect(FaceDetectRequest(localData.getUserId().toString(), UUID.randomUUID().toString(), model.matchedUserId, found, model.channelId))
        if (found) sendVideoCallFirstFrameRequest(bitmap, 0) else bitmap.recycle()
    }

    fun runPendingRefresh() {}

    fun signalObserver() {
        viewModel.unregisterListeners()
    }

    fun remoteBitmap(): Bitmap? = getRemoteBitmap()

    /** The partner's picture: Agora's texture view, else the WebRTC remote renderer drawn into a bitmap (the stand-in renderer shows no frames). */
    fun getRemoteBitmap(): Bitmap? = remoteTextureView?.bitmap ?: remoteRenderer?.let { view ->
        Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
    }

    fun callActionHandler(bitmap: Bitmap?) {
        bitmap?.let { sendVideoCallFrameRequest(it, 0) }
    }

    fun clearAnimating() {}

    fun onGiftQueueRequested() {}

    fun playLottieAnimation(content: String, giftId: String, withSound: Boolean) {
        if (withSound) mediaPlayer?.start()
        logMessage("Gift", "play $giftId")
    }

    fun gotoPurchase(item: GiftItemsModel) {
        showBuyCoinDialog(this, true)
    }

    /** Leaves the call's media: the Agora channel or the WebRTC connection and its renderers. The call's timer stops with it, so no status check follows a call that is over. */
    fun leaveChannel() {
        timerJob?.cancel()
        lifecycleScope.launch {
            if (callModel?.provider == "agora") {
                LeaveChannelTask(this@VideoChatFragment) {}.run()
            } else {
                val egl = eglBase
                val localRenderer = binding.badgeFrame.getChildAt(0) as? SurfaceViewRenderer
                val remote = remoteRenderer
                if (egl != null && localRenderer != null && remote != null) {
                    LeaveChannelDisposeTask(webRTCManager, this@VideoChatFragment, {}, localRenderer, remote, egl).run()
                } else {
                    webRTCManager?.dispose()
                }
                webRTCManager = null
            }
        }
    }

    /** Tells the server that the call ended: search_call_end for a random call, direct_call_end for a direct one. */
    fun endVideoCall(model: VideoChatCallModel?) {
        val userId = localData.getUserId().toString()
        val other = model?.matchedUserId
        val requestId = UUID.randomUUID().toString()
        if (model?.scenario != VideoCallChatType.ONE_TO_ONE_CALL.text) {
            viewModel.sendSearchCallEnd(SearchCallEndRequest(userId, other, requestId))
        } else {
            viewModel.sendDirectCallEnd(DirectCallEndRequest(userId, other, requestId, !isCallConnected))
        }
    }

    fun finishCall(model: VideoChatCallModel?) = endVideoCall(model)

    /** Closes the call screen; with searchNext, a random call goes on to the next search. */
    fun onExitCallRequested(searchNext: Boolean = false) {
        if (leaving) return
        leaving = true
        timerJob?.cancel()
        lifecycleScope.launch {
            closeVideoCallScreen()
            if (searchNext && callModel?.scenario == VideoCallChatType.RANDOM_CALL.text) navigateRandomSearch()
        }
    }

    fun onRemoteUserLeft() {
        logMessage("Call", "remote user left")
        stopCapture()
        leaveChannel()
        onExitCallRequested(searchNext = true)
    }

    /** The server's periodic check: forceClose (the payer's credit is used up, or the call is gone) ends the call. */
    fun onPermissionAccepted(model: VideoCallCheckStatusResponseModel?) {
        logMessage("Call", "check status $model")
        if (model?.status?.forceClose != true) return
        stopCapture()
        leaveChannel()
        endVideoCall(callModel)
        onExitCallRequested()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.unregisterListeners()
    }

    fun onVideoStateChanged(model: SuccessModel?) {
        logMessage("Call", "frame sent $model")
    }

    /** The translation of a received message shows under its row. */
    fun onTranslate(model: TranslateTextModel) {
        logMessage("Chat", "translated $model")
        val index = chatRows.indexOfFirst { it.id == model.messageId }
        if (index < 0) return
        chatRows[index] = chatRows[index].copy(translatedText = model.translatedText)
        chatAdapter.submitList(chatRows.toList())
    }

    fun showUserProfile(model: UserProfileModel) = UserProfileDialogObserver(this)(model)
    /** app.ui.callbacks.DispatchCallback kind 11's form: the remote profile opens the same dialog by its uuid. */
    fun showUserProfile(model: com.welsatia.data.model.RemoteUserProfileModel) =
        com.welsatia.ui.dialogs.userprofile.UserProfileFragment.newInstance(model.uuid!!, false, model = null).show(childFragmentManager)

    fun onSignalingMessageReceived(signal: WebRTCSignalModel) {
        webRTCManager?.onSignal(signal)
    }

    fun handleGiftReceived(model: GiftReceiveModel) {
        logMessage("Gift", "received $model")
        addChatRow(VideoCallChatModel(message = model.giftId, type = MessageType.GIFT.text, isMe = model.senderId == localData.getUserId()))
    }

    /** The chat input's text goes to the partner (new_message) and shows as the user's row. */
    fun sendChatMessage() {
        val text = binding.nestedBinding.input.text.toString().trim()
        val partner = callModel?.matchedUserId ?: return
        if (text.isEmpty()) return
        viewModel.sendNewMessage(
            NewMessageRequest(localData.getUserId().toString(), partner, MessageType.TEXT.text, text,
                UUID.randomUUID().toString(), (messageIndex++).toString(), null, null)
        )
        binding.nestedBinding.input.setText("")
        addChatRow(VideoCallChatModel(message = text, type = MessageType.TEXT.text, isMe = true))
    }

    fun addChatRow(row: VideoCallChatModel) {
        chatRows += row
        chatAdapter.submitList(chatRows.toList())
    }

    /** MultiActionCallback's last kind: the peer asks for face detection (faceDetect), which runs the face check. */
    fun onRemoteMuteChanged(response: app.model.FacePositionChangeResponse) {
        if (response.faceDetect == true) runFaceCheck()
    }

    companion object {
        /** PixelCopyFinishedListener's form: a captured frame goes to the face detector (ML Kit's, a stand-in here). */
        @JvmStatic
        fun processFrame(fragment: VideoChatFragment, bitmap: Bitmap) {
            val detector = Z7.g_2.c().a(e8.d_2::class.java).a(d8.d_2.a_2().a())
            detector.i(b8.a_2.a(bitmap)).addOnSuccessListener { faces -> fragment.onFaceChecked(bitmap, faces.isNotEmpty()) }
        }

        /** app.handlers.PairClickListener's other kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun handleDetailClick(binding: MatchDetailBinding?, fragment: VideoChatFragment?) {}
        /** DialogActionClickListener kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initListeners$lambda$18`(videoChatFragment: VideoChatFragment?) {}
        /** MultiActionClickListener kind 8: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initView$lambda$17`(videoChatFragment: VideoChatFragment?) {}
        /** BirthdayClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onButtonClick(videoChatFragment: VideoChatFragment?) {}
        /** DeletePhotoClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onActionClick(videoChatFragment: VideoChatFragment?) {}

        /** app.ui.DispatchFunction kind 8's form, which nothing builds; the code shows no work for it. */
        fun onRoomStateUpdate(fragment: VideoChatFragment, state: app.model.GiftVoiceCompletion?) {}

        @JvmStatic
        fun onRemoteUserDisconnected(fragment: VideoChatFragment, response: VideoCallDisconnectResponse) {
            fragment.logMessage("Call", "disconnect $response")
            fragment.onRemoteUserLeft()
        }

        @JvmStatic
        fun onCallEnded(fragment: VideoChatFragment) {
            fragment.stopCapture()
            fragment.lifecycleScope.launch { fragment.checkCallEndSurveyDialog() }
        }

        @JvmStatic
        fun onCallEndFlagChanged(fragment: VideoChatFragment, ended: Boolean) {
            if (ended) onCallEnded(fragment)
        }

        @JvmStatic
        fun onMessageHistory(fragment: VideoChatFragment, message: MessageHistoryModel) {
            fragment.logMessage("Chat", "message $message")
            // With auto-translate on, a received message is translated into the device's language, as in the chat.
            if (fragment.isTranslateEnabled && !message.myMessage) fragment.getViewModelInstance.sendTranslateText(app.request.TranslateTextRequest(
                fragment.localData.getUserId().toString(), UUID.randomUUID().toString(), message.id, message.content, java.util.Locale.getDefault().language))
            fragment.addChatRow(VideoCallChatModel(id = message.id, message = message.content, type = message.type,
                translatedText = message.translatedText, isMe = message.myMessage))
        }

        @JvmStatic
        fun showBuyCoinDialog(fragment: VideoChatFragment, show: Boolean) {
            if (!show) return
            com.welsatia.ui.dialogs.buycoin.BuyCoinDialog.newInstance("video_call", true)
                .show(fragment.childFragmentManager, "BuyCoinDialog")
        }

        @JvmStatic
        fun toggleControls(fragment: VideoChatFragment) {
            val panel = fragment.binding.homeLayout
            panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}

/** Releases the renderers and the GL context on the main thread, then calls onComplete. */
internal fun disposeRenderersOnMain(
    fragment: VideoChatFragment,
    onComplete: () -> Unit,
    localRenderer: SurfaceViewRenderer,
    remoteRenderer: SurfaceViewRenderer,
    eglBase: EglBase
) = ChannelReleaseAction(fragment, onComplete, localRenderer, remoteRenderer, eglBase)()
