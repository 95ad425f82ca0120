/*
 * Connects a socket to the UI as a ViewModel. Incoming socket events arrive on Emitter.Listener
 * fields, which take the first argument as JSON, parse it with Gson into a model and post it to a
 * matching SingleLiveEvent; WebRTC signals go into an unbounded Channel instead. Outgoing calls
 * turn a request object into JSON and emit it under a fixed event name through the shared
 * SocketManager. registerListeners must run before any incoming event reaches these fields, and
 * unregisterListeners detaches the same listener instances and resets the stored values. Frame
 * uploads run as coroutines in viewModelScope, and a companion exposes two listeners to Java
 * callers.
 */
package socket

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.data.model.DirectCallEndModel
import com.welsatia.data.model.FaceDetectResponse
import com.welsatia.data.model.GiftReceiveModel
import com.welsatia.data.model.RemoteUserProfileModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.model.WebRTCSignalModel
import com.welsatia.data.network.request.FaceDetectRequest
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter
import kotlinx.coroutines.channels.Channel
import app.livedata.SingleLiveEvent
import app.model.FacePositionChangeResponse
import app.model.ListenConversationModel
import app.model.MessageHistoryModel
import app.model.NewMessageModel2
import app.model.SpendCreditModel
import app.model.SuccessModel
import app.model.TranslateTextModel
import app.model.VideoCallCheckStatusResponseModel
import app.model.VideoCallDisconnectResponse
import org.json.JSONObject
import app.request.DirectCallAcceptRequest
import app.request.DirectCallEndRequest
import app.request.ListenConversationRequest
import app.request.NewMessageRequest
import app.request.SearchCallEndRequest
import app.request.TranslateTextRequest
import app.request.VideoCallFirstFrameRequest
import app.session.PreferencesStore
import app.ui3.getGson
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.welsatia.ui.fragments.videochat.setVideoCallFirstFrame as postFirstFrame
import com.welsatia.ui.fragments.videochat.setVideoCallFrame as postFrame

/**
 * The socket wrapper carries every emit and every listener registration; the preferences store is
 * not read here and is only handed out through peekLocalData.
 */
class SocketEventRouter(
    private val socketManager: SocketManager,
    private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * No socket listener in this class feeds this event or the next four; they are reached through
     * the peek accessors near the end.
     */
    private val _userProfile = SingleLiveEvent<UserProfileModel>()
    val userProfile: SingleLiveEvent<UserProfileModel> get() = _userProfile

    private val _matchStatus = SingleLiveEvent<VideoCallCheckStatusResponseModel>()
    val matchStatus: SingleLiveEvent<VideoCallCheckStatusResponseModel> get() = _matchStatus

    private val _remoteProfile = SingleLiveEvent<RemoteUserProfileModel>()
    val remoteProfile: SingleLiveEvent<RemoteUserProfileModel> get() = _remoteProfile

    private val _chatStatusA = SingleLiveEvent<SuccessModel>()
    val chatStatusA: SingleLiveEvent<SuccessModel> get() = _chatStatusA

    private val _chatStatusB = SingleLiveEvent<SuccessModel>()
    val chatStatusB: SingleLiveEvent<SuccessModel> get() = _chatStatusB

    private val _searchCancelled = SingleLiveEvent<Boolean>()
    val searchCancelled: SingleLiveEvent<Boolean> get() = _searchCancelled

    /**
     * data[0] is the event's first argument, and toString yields its JSON text. If the argument
     * array is empty, the index throws out of the listener. postValue is used rather than a direct
     * set because socket callbacks arrive off the main thread.
     */
    private val onSearchCancelResponse = Emitter.Listener { data ->
        val message = data[0].toString()
        Log.i("search_cancel_response", message)
        RemoteLogger.log("Socket", "IN: search_cancel_response -> $message")
        // The payload is only logged; subscribers just get true as a signal that the cancel was
        // acknowledged.
        _searchCancelled.postValue(true)
    }

    private val _callEnded = SingleLiveEvent<Boolean>()
    val callEnded: SingleLiveEvent<Boolean> get() = _callEnded

    /**
     * Registered for "search_call_end_response", so the end of a search call, not a direct call,
     * lands on callEnded.
     */
    private val onCallEndResponse = Emitter.Listener { data ->
        val message = data[0].toString()
        Log.i("call_end_response", message)
        RemoteLogger.log("Socket", "IN: call_end_response -> $message")
        _callEnded.postValue(true)
    }

    private val _directCallAccept = SingleLiveEvent<DirectCallAcceptModel>()
    val directCallAccept: SingleLiveEvent<DirectCallAcceptModel> get() = _directCallAccept

    private val onDirectCallAccept = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("direct_video_accept", result)
        RemoteLogger.log("Socket", "DirectCallAcceptResponse: $result")
        // The TypeToken's rawType is simply the model class, so this is a plain class-based parse.
        // Malformed JSON makes Gson throw out of the listener, and nothing is posted. The
        // listeners below that parse behave the same way, except the signal listener.
        val resp = getGson().fromJson(result, SocketEventRouter.DirectCallAcceptType().rawType) as DirectCallAcceptModel
        _directCallAccept.postValue(resp)
    }

    private val _directCallEnd = SingleLiveEvent<DirectCallEndModel>()
    val directCallEnd: SingleLiveEvent<DirectCallEndModel> get() = _directCallEnd

    private val onDirectCallEnd = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("direct_video_end", result)
        RemoteLogger.log("Socket", "IN: direct_video_end -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.DirectCallEndType().rawType) as DirectCallEndModel
        _directCallEnd.postValue(resp)
    }

    private val _messageReceive = SingleLiveEvent<MessageHistoryModel>()
    val messageReceive: SingleLiveEvent<MessageHistoryModel> get() = _messageReceive

    /**
     * Registered for "new_message_notify"; replies to the user's own sends come through
     * onNewMessageResponse instead.
     */
    private val onMessageReceive = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("message_receive", result)
        RemoteLogger.log("Socket", "IN: message_receive (notify) -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.MessageReceiveType().rawType) as MessageHistoryModel
        _messageReceive.postValue(resp)
    }

    private val _giftReceive = SingleLiveEvent<GiftReceiveModel>()
    val giftReceive: SingleLiveEvent<GiftReceiveModel> get() = _giftReceive

    private val onGiftReceive = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("gift_receive", result)
        RemoteLogger.log("Socket", "IN: gift_receive -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.GiftReceiveType().rawType) as GiftReceiveModel
        _giftReceive.postValue(resp)
    }

    /**
     * Created on first access, whether that is a subscriber reading spendCredit or the listener
     * posting a value.
     */
    private val _spendCredit by lazy { SingleLiveEvent<SpendCreditModel>() }
    val spendCredit: SingleLiveEvent<SpendCreditModel> get() = _spendCredit

    private val onSpendCredit = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("spend_credit", result)
        RemoteLogger.log("Socket", "IN: spend_credit -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.SpendCreditType().rawType) as SpendCreditModel
        _spendCredit.postValue(resp)
    }

    private val _listenConversation = SingleLiveEvent<ListenConversationModel>()
    val listenConversation: SingleLiveEvent<ListenConversationModel> get() = _listenConversation

    private val onListenConversationResponse = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("listen_con_response: ", result)
        RemoteLogger.log("Socket", "IN: listen_conversation_response -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.ListenConversationType().rawType) as ListenConversationModel
        _listenConversation.postValue(resp)
    }

    private val _newMessageResponse = SingleLiveEvent<NewMessageModel2>()
    val newMessageResponse: SingleLiveEvent<NewMessageModel2> get() = _newMessageResponse

    private val onNewMessageResponse = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("new_message_response", result)
        RemoteLogger.log("Socket", "IN: new_message_response -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.NewMessageResponseType().rawType) as NewMessageModel2
        _newMessageResponse.postValue(resp)
    }

    private val _videoCallDisconnect = SingleLiveEvent<VideoCallDisconnectResponse>()
    val videoCallDisconnect: SingleLiveEvent<VideoCallDisconnectResponse> get() = _videoCallDisconnect

    private val onVideoCallDisconnect = Emitter.Listener { data ->
        val result = data[0].toString()
        Log.i("call_discnnct_response", result)
        RemoteLogger.log("Socket", "IN: video_call_disconnect -> $result")
        val resp = getGson().fromJson(result, SocketEventRouter.VideoCallDisconnectType().rawType) as VideoCallDisconnectResponse
        _videoCallDisconnect.postValue(resp)
    }

    private val _faceDetectResponse = SingleLiveEvent<FaceDetectResponse>()
    val faceDetectResponse: SingleLiveEvent<FaceDetectResponse> get() = _faceDetectResponse

    /**
     * Logs the raw payload both locally and to the remote logger.
     */
    private val onFaceDetectResponse = Emitter.Listener { data ->
        val raw = data[0].toString()
        Log.d("FaceDetect", "IN: face_detect_response -> $raw")
        RemoteLogger.log("Socket", "IN: face_detect_response -> $raw")
    }

    private val _facePositionChange = SingleLiveEvent<FacePositionChangeResponse>()
    val facePositionChange: SingleLiveEvent<FacePositionChangeResponse> get() = _facePositionChange

    private val onFacePositionChange = Emitter.Listener { data ->
        val raw = data[0].toString()
        Log.d("FaceDetect", "IN: face_position_change -> $raw")
        RemoteLogger.log("Socket", "IN: face_position_change -> $raw")

        // Unlike the other parsed events, this one can also be fed from Java through the
        // companion's onFacePositionChange, which runs this same listener.
        val payload =
            getGson().fromJson(raw, FacePositionChangeType().rawType) as FacePositionChangeResponse

        _facePositionChange.postValue(payload)
    }

    /**
     * With UNLIMITED capacity, trySend from the socket thread never has to wait for room, and a
     * consumer receives signals in arrival order.
     */
    private val _webrtcSignal = Channel<WebRTCSignalModel>(Channel.UNLIMITED)
    val webrtcSignal: Channel<WebRTCSignalModel> get() = _webrtcSignal

    private val onSignalReceived = Emitter.Listener { data ->
        try {
            val raw = data[0].toString()
            Log.d("WebRTC_Socket", "IN: signal -> $raw")
            RemoteLogger.log("WebRTC", "ReceivedSignal: $raw")
            
            // A parse failure becomes null here, so a bad signal is logged and dropped instead of
            // escaping the listener.
            val resp = try {
                getGson().fromJson(raw, WebRtcSignalType().rawType) as WebRTCSignalModel
            } catch (e: Exception) {
                Log.e("WebRTC_Socket", "Parse error: $e")
                null
            }

            if (resp != null) {
                // The result of trySend is ignored; on an open unlimited channel it only fails
                // once the channel is closed.
                _webrtcSignal.trySend(resp)
            }
        } catch (e: Exception) {
            Log.e("WebRTC_Socket", "Critical error in signal listener: $e")
        }
    }

    private val _translateResponse = SingleLiveEvent<TranslateTextModel>()
    val translateResponse: SingleLiveEvent<TranslateTextModel> get() = _translateResponse

    private val onTranslateTextResponse = Emitter.Listener { data ->
        val raw = data[0].toString()
        Log.i("translate_text", raw)
        RemoteLogger.log("Socket", "IN: translate_text_response -> $raw")
        val resp = getGson().fromJson(raw, SocketEventRouter.TranslateTextType().rawType) as TranslateTextModel
        _translateResponse.postValue(resp)
    }

    /**
     * Only tears the manager down; listeners stay registered and stored values stay set unless
     * unregisterListeners is also called.
     */
    fun disconnect() {
        socketManager.tearDown()
    }

    fun sendTranslateText(translateTextRequest: TranslateTextRequest) {
        // The request goes through Gson and is then re-parsed into a JSONObject, because emitEvent
        // takes a JSONObject. The other send methods below follow the same path.
        val jsonStr = getGson().toJson(translateTextRequest)
        val json = JSONObject(jsonStr)
        RemoteLogger.log("Socket", "OUT: translate -> $json")
        socketManager.emitEvent(json, "translate")
    }

    fun sendFaceDetect(faceDetectRequest: FaceDetectRequest) {
        val jsonStr = getGson().toJson(faceDetectRequest)
        val json = JSONObject(jsonStr)
        
        // Add missing fields if not present in JSON
        if (!json.has("otherUser") && json.has("matchedUser")) {
            json.put("otherUser", json.get("matchedUser"))
        }
        if (!json.has("timestamp")) {
            json.put("timestamp", System.currentTimeMillis())
        }

        Log.d("FaceDetect", "OUT: face_detect -> $json")
        RemoteLogger.log("Socket", "OUT: face_detect -> $json")
        socketManager.emitEvent(json, "face_detect")
    }

    fun sendWebRtcSignal(signal: WebRTCSignalModel) {
        // Built field by field rather than through Gson, so the outgoing shape is fixed here. If
        // any of the first three values is null, org.json's put drops that key.
        val json = JSONObject()
        json.put("userId", signal.userId)
        json.put("otherUser", signal.otherUser)
        json.put("type", signal.type)

        // Optional parts are added only when present. A signal with just an ICE candidate that has
        // sdpMid "0" and sdpMLineIndex 0 gives
        // {"userId":..,"otherUser":..,"type":..,"candidate":{"candidate":..,"sdpMid":"0","sdpMLineIndex":0}}.
        signal.sdp?.let { json.put("sdp", it) }

        signal.candidate?.let { ice ->
            val candidate = JSONObject()
            candidate.put("candidate", ice.candidate)
            ice.sdpMid?.let { candidate.put("sdpMid", it) }
            // toInt writes the line index as a whole number; timestamp below gets the same
            // treatment through toLong.
            ice.sdpMLineIndex?.let { candidate.put("sdpMLineIndex", it.toInt()) }
            json.put("candidate", candidate)
        }

        signal.enabled?.let { json.put("enabled", it) }
        signal.requestId?.let { json.put("requestId", it) }
        signal.timestamp?.let { json.put("timestamp", it.toLong()) }

        Log.d("WebRTC_Socket", "OUT: webrtc_signal type=${signal.type} -> $json")
        RemoteLogger.log("Socket", "OUT: webrtc_signal type=${signal.type} -> $json")
        socketManager.emitEvent(json, "webrtc_signal")
    }

    /**
     * Each listener is a val created once per instance, so the exact object registered here can be
     * handed back to removeEventListener. Several event names differ from their handler names, for
     * example "search_call_end_response" goes to onCallEndResponse.
     */
    fun registerListeners() {
        socketManager.addEventListener("search_cancel_response", onSearchCancelResponse)
        socketManager.addEventListener("search_call_end_response", onCallEndResponse)
        socketManager.addEventListener("video_call_disconnect_response", onVideoCallDisconnect)
        socketManager.addEventListener("spend_credit_response", onSpendCredit)
        socketManager.addEventListener("new_message_notify", onMessageReceive)
        socketManager.addEventListener("new_message_response", onNewMessageResponse)
        socketManager.addEventListener("listen_conversation_response", onListenConversationResponse)
        socketManager.addEventListener("gift_receive_response", onGiftReceive)
        socketManager.addEventListener("direct_call_end_response", onDirectCallEnd)
        socketManager.addEventListener("direct_call_accept_response", onDirectCallAccept)
        socketManager.addEventListener("translate_response", onTranslateTextResponse)
        socketManager.addEventListener("face_detect_response", onFaceDetectResponse)
        socketManager.addEventListener("face_position_change", onFacePositionChange)
        socketManager.addEventListener("webrtc_signal_response", onSignalReceived)
    }

    /**
     * Must list the same event-and-listener pairs as registerListeners, or a listener stays
     * attached to the socket after this ViewModel is done with it.
     */
    fun unregisterListeners() {
        socketManager.removeEventListener("search_cancel_response", onSearchCancelResponse)
        socketManager.removeEventListener("search_call_end_response", onCallEndResponse)
        socketManager.removeEventListener("video_call_disconnect_response", onVideoCallDisconnect)
        socketManager.removeEventListener("spend_credit_response", onSpendCredit)
        socketManager.removeEventListener("new_message_notify", onMessageReceive)
        socketManager.removeEventListener("new_message_response", onNewMessageResponse)
        socketManager.removeEventListener("listen_conversation_response", onListenConversationResponse)
        socketManager.removeEventListener("gift_receive_response", onGiftReceive)
        socketManager.removeEventListener("direct_call_end_response", onDirectCallEnd)
        socketManager.removeEventListener("direct_call_accept_response", onDirectCallAccept)
        socketManager.removeEventListener("translate_response", onTranslateTextResponse)
        socketManager.removeEventListener("face_detect_response", onFaceDetectResponse)
        socketManager.removeEventListener("face_position_change", onFacePositionChange)
        socketManager.removeEventListener("webrtc_signal_response", onSignalReceived)
        
        // Clear the stored values
        _userProfile.value = null
        _matchStatus.value = null
        _remoteProfile.value = null
        _chatStatusA.value = null
        _chatStatusB.value = null
        _searchCancelled.value = null
        _callEnded.value = null
        _directCallAccept.value = null
        _directCallEnd.value = null
        _messageReceive.value = null
        _giftReceive.value = null
        _listenConversation.value = null
        _newMessageResponse.value = null
        _videoCallDisconnect.value = null
        _faceDetectResponse.value = null
        _facePositionChange.value = null
        _translateResponse.value = null
    }

    fun sendListenConversation(listenConversationRequest: ListenConversationRequest) {
        val jsonStr = getGson().toJson(listenConversationRequest)
        val json = JSONObject(jsonStr)
        RemoteLogger.log("Socket", "OUT: listen_conversation -> $json")
        socketManager.emitEvent(json, "listen_conversation")
    }

    fun sendNewMessage(newMessageRequest: NewMessageRequest) {
        val jsonStr = getGson().toJson(newMessageRequest)
        val json = JSONObject(jsonStr)
        RemoteLogger.log("Socket", "OUT: new_message -> $json")
        socketManager.emitEvent(json, "new_message")
    }

    fun sendSearchCallEnd(searchCallEndRequest: SearchCallEndRequest) {
        val jsonStr = getGson().toJson(searchCallEndRequest)
        val json = JSONObject(jsonStr)
        RemoteLogger.log("Socket", "OUT: match_call_end -> $json")
        socketManager.emitEvent(json, "search_call_end")
    }

    fun sendDirectCallAccept(directCallAcceptRequest: DirectCallAcceptRequest) {
        val jsonStr = getGson().toJson(directCallAcceptRequest)
        val json = JSONObject(jsonStr)
        RemoteLogger.log("Socket", "OUT: direct_call_accept -> $json")
        socketManager.emitEvent(json, "direct_call_accept")
    }

    fun sendDirectCallEnd(directCallEndRequest: DirectCallEndRequest) {
        val jsonStr = getGson().toJson(directCallEndRequest)
        val json = JSONObject(jsonStr)
        RemoteLogger.log("Socket", "OUT: direct_call_end -> $json")
        socketManager.emitEvent(json, "direct_call_end")
    }

    /**
     * Each token subclass fixes one model type; the listeners only use its rawType, which for
     * these non-generic models is the model class itself.
     */
    class ListenConversationType : TypeToken<ListenConversationModel>()
    class DirectCallAcceptType : TypeToken<DirectCallAcceptModel>()
    class DirectCallEndType : TypeToken<DirectCallEndModel>()
    class FacePositionChangeType : TypeToken<FacePositionChangeResponse>()
    class WebRtcSignalType : TypeToken<WebRTCSignalModel>()
    class GiftReceiveType : TypeToken<GiftReceiveModel>()
    class MessageReceiveType : TypeToken<MessageHistoryModel>()
    class NewMessageResponseType : TypeToken<NewMessageModel2>()
    class SpendCreditType : TypeToken<SpendCreditModel>()
    class TranslateTextType : TypeToken<TranslateTextModel>()
    class VideoCallDisconnectType : TypeToken<VideoCallDisconnectResponse>()

    // The events and stores the request helpers beside the video chat screen publish to.
    fun peekUserProfile() = _userProfile
    /**
     * These accessors return the mutable backing events themselves, so callers can post to them as
     * well as observe them.
     */
    fun peekRemoteUserProfile() = _remoteProfile
    fun peekMatchStatus() = _matchStatus
    fun peekChatStatusA() = _chatStatusA
    fun peekChatStatusB() = _chatStatusB
    /**
     * Returns the preferences store passed in at construction.
     */
    fun peekLocalData() = localData

    /** Sends a call's first (face) frame; the result comes on chatStatusA. */
    fun setVideoCallFirstFrame(request: VideoCallFirstFrameRequest) {
        // runCatching discards any failure from the helper, so it neither crashes nor reaches the
        // caller. The coroutine is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch { runCatching { postFirstFrame(request) } }
    }

    /** Sends a periodic call frame; the result comes on chatStatusB. */
    fun setVideoCallFrame(request: VideoCallFirstFrameRequest) {
        // Same launch-and-discard pattern as setVideoCallFirstFrame, using the periodic-frame
        // helper instead.
        viewModelScope.launch { runCatching { postFrame(request) } }
    }

    /**
     * Both functions forward the Java arguments unchanged to the private listener, so args[0] must
     * hold the JSON payload, just as in a socket delivery.
     */
    companion object {
        /* The disconnect and face-position listeners in the static form the Java socket glue calls them by
         * (com.welsatia.ui.dialogs.userprofile.SocketEventRouter, SocketStatusListener). */
        @JvmStatic
        fun onVideoCallDisconnect(viewModel: SocketEventRouter, args: Array<Any?>) = viewModel.onVideoCallDisconnect.call(*args)

        /**
         * Runs the same parse-and-post path as a socket delivery, so a malformed payload throws
         * back into the Java caller.
         */
        @JvmStatic
        fun onFacePositionChange(viewModel: SocketEventRouter, args: Array<Any?>) = viewModel.onFacePositionChange.call(*args)
    }
}
