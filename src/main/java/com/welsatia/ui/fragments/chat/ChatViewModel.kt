/*
 * Backs the chat screen by combining REST calls through MainRepo with a live socket held by
 * SocketManager, and it publishes each result as an observable event. Request methods launch in
 * viewModelScope under the inherited exceptionHandler, set loading to true and then false around
 * the call, and post the outcome to an event; if there is no handler they post an error instead.
 * Socket pushes arrive through Emitter listeners kept in fields, which parse the first argument as
 * JSON with Gson into a model and post it. registerListeners attaches those listeners and
 * unregisterListeners detaches the same objects, while outgoing socket requests are serialised
 * with Gson into a JSONObject and emitted by event name. The properties near the end expose the
 * same events and methods again under the names the screen uses.
 */
package com.welsatia.ui.fragments.chat

import android.content.Context
import java.io.File
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.welsatia.R
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.GiftReceiveModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import app.ban.AppUtils
import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.AllMessagesReadModel
import app.model.ListenConversationModel
import app.model.MessageHistoryModel
import app.model.NewMessageModel2
import app.model.SendGiftLiveData
import app.model.TrackedUserModel
import app.model.TranslateTextModel
import org.json.JSONObject
import app.request.ListenConversationRequest
import app.request.NewMessageRequest
import app.request.OtherTypeMessageRequest
import app.request.SendGiftRequest
import app.request.TranslateTextRequest
import app.request.UnblockRequest
import app.network.response.OtherMessageResponse
import app.session.PreferencesStore
import app.ui3.getGson
import app.ui3.AppStateUtils.getSubscriptionFlag

/**
 * The repository, loading, errorEvent, createErrorData and exceptionHandler used below are
 * inherited from BaseViewModel and are not declared here.
 */
class ChatViewModel(private val socketManager: SocketManager, private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * These hold the results of one-shot REST actions. Each is private and is handed out through
     * the getter functions below and the aliases near the end of the class.
     */
    private val unblockedState = SingleLiveEvent<Boolean>()
    private val blockedState = SingleLiveEvent<Boolean>()
    private val messageHistory = SingleLiveEvent<List<MessageHistoryModel>>()
    private val deleteMessageState = SingleLiveEvent<Boolean>()
    private val giftSendResult = SingleLiveEvent<SendGiftLiveData>()
    private val sendMessageResult = SingleLiveEvent<OtherMessageResponse>()
    private val deleteConversationState = SingleLiveEvent<Boolean>()
    private val userProfile = SingleLiveEvent<UserProfileModel>()
    /**
     * Starts at false. getLoadingState returns this object, while the request methods below post
     * to the inherited loading value.
     */
    private val loadingState = MutableLiveData<Boolean>(false)
    fun getBlockedState(): SingleLiveEvent<Boolean> {
        return blockedState
    }
    fun getUnblockedState(): SingleLiveEvent<Boolean> {
        return unblockedState
    }
    fun getDeleteConversationState(): SingleLiveEvent<Boolean> {
        return deleteConversationState
    }
    fun getDeleteMessageState(): SingleLiveEvent<Boolean> {
        return deleteMessageState
    }
    /**
     * Returns a field declared further down. This works because functions only run after the
     * constructor has initialised every property.
     */
    fun getGiftReceive(): SingleLiveEvent<GiftReceiveModel> {
        return giftReceive
    }
    fun getAllMessagesReadResponse(): SingleLiveEvent<AllMessagesReadModel> {
        return allMessagesReadResponse
    }
    fun getConversationResponse(): SingleLiveEvent<ListenConversationModel> {
        return conversationResponse
    }
    fun getNewMessageResponse(): SingleLiveEvent<NewMessageModel2> {
        return newMessageResponse
    }
    fun getNewMessageNotify(): SingleLiveEvent<MessageHistoryModel> {
        return newMessageNotify
    }
    fun getTrackedUserResponse(): SingleLiveEvent<TrackedUserModel> {
        return trackedUserResponse
    }
    fun getMessageHistory(): SingleLiveEvent<List<MessageHistoryModel>> {
        return messageHistory
    }
    fun getGiftSendResult(): SingleLiveEvent<SendGiftLiveData> {
        return giftSendResult
    }
    fun getSendMessageResult(): SingleLiveEvent<OtherMessageResponse> {
        return sendMessageResult
    }
    fun getTranslateResponse(): SingleLiveEvent<TranslateTextModel> {
        return translateResponse
    }
    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }
    fun getUserProfile(): SingleLiveEvent<UserProfileModel> {
        return userProfile
    }

    /**
     * Delegates to socketManager.reconnectIfInactive and posts no event.
     */
    fun disconnectSocket() {
        socketManager.reconnectIfInactive()
    }
    fun deleteMessage(messageId: String) {
        // let returns the launched Job, which is never null, so the run branch after ?: executes
        // only when exceptionHandler itself is null. The methods below use the same pattern.
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    val result = repository.deleteMessage(messageId)
                    // Posts false when the body is missing or success is false or null, so the
                    // observer gets a true or false outcome whenever the call returns normally.
                    deleteMessageState.postValue(result.body?.success == true)
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    fun getMessageHistoryList(page: Int, conversationId: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    val result = repository.getMessageHistory(conversationId, page)
                    // Nothing is posted when metaData is missing or not successful, so observers
                    // then only see loading go true and back to false. If success is true but body
                    // is null, the !! throws, and the exception reaches the handler after finally
                    // has run.
                    if (result.metaData?.success == true) {
                        messageHistory.postValue(result.body!!)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    /**
     * Set to true by onConnectListener each time the socket reports a connect event.
     */
    private val socketConnected = SingleLiveEvent<Boolean>()

    /**
     * Kept in a field so that registerListeners and unregisterListeners pass the socket the same
     * listener object.
     */
    private val onConnectListener = Emitter.Listener {
        Log.i("Socket", "Connected")
        socketConnected.postValue(true)
    }
    private val conversationResponse = SingleLiveEvent<ListenConversationModel>()
    private val conversationListener = Emitter.Listener { args -> onConversationResponse(args) }

    /**
     * Reads only args[0], so an empty args array throws here. The payload's toString is parsed by
     * Gson against the token's raw class, ListenConversationModel, and the cast restores the
     * static type. postValue is used because it may be called from any thread, unlike setValue.
     */
    private fun onConversationResponse(args: Array<out Any>) {
        Log.i("listen_cnvrstn_rspns", args[0].toString())
        val json = args[0].toString()
        conversationResponse.postValue(
            getGson().fromJson(json, ConversationResponseTypeToken().rawType) as ListenConversationModel
        )
    }
    private val trackedUserResponse = SingleLiveEvent<TrackedUserModel>()
    private val trackedUserListener = Emitter.Listener { args -> onTrackedUserResponse(args) }

    /**
     * Follows the same parse-and-post path as onConversationResponse, with TrackedUserModel as the
     * target class.
     */
    private fun onTrackedUserResponse(args: Array<out Any>) {
        Log.i("lstn_tracked_user_rspns", args[0].toString())
        val json = args[0].toString()
        trackedUserResponse.postValue(
            getGson().fromJson(json, TrackedUserResponseTypeToken().rawType) as TrackedUserModel
        )
    }
    private val allMessagesReadResponse = SingleLiveEvent<AllMessagesReadModel>()
    private val allMessagesReadListener = Emitter.Listener { args -> onAllMessagesRead(args) }

    /**
     * Parses the count_all_messages_as_read payload into AllMessagesReadModel and posts it the
     * same way.
     */
    private fun onAllMessagesRead(args: Array<out Any>) {
        Log.i("lstn_all_messages_read", args[0].toString())
        val json = args[0].toString()
        allMessagesReadResponse.postValue(
            getGson().fromJson(json, AllMessagesReadTypeToken().rawType) as AllMessagesReadModel
        )
    }
    private val newMessageResponse = SingleLiveEvent<NewMessageModel2>()
    private val newMessageListener = Emitter.Listener { args -> onNewMessageResponse(args) }

    /**
     * The new_message_response payload becomes a NewMessageModel2. The screen reads it through
     * sendMessageResponse.
     */
    private fun onNewMessageResponse(args: Array<out Any>) {
        Log.i("new_message_response", args[0].toString())
        val json = args[0].toString()
        newMessageResponse.postValue(
            getGson().fromJson(json, NewMessageResponseTypeToken().rawType) as NewMessageModel2
        )
    }
    private val newMessageNotify = SingleLiveEvent<MessageHistoryModel>()
    private val newMessageNotifyListener = Emitter.Listener { args -> onNewMessageNotify(args) }

    /**
     * A new_message_notify push is parsed as a single MessageHistoryModel, the same model type
     * that the history list holds.
     */
    private fun onNewMessageNotify(args: Array<out Any>) {
        Log.i("mew_message_notify", args[0].toString())
        val json = args[0].toString()
        newMessageNotify.postValue(
            getGson().fromJson(json, NewMessageNotifyTypeToken().rawType) as MessageHistoryModel
        )
    }
    private val giftReceive = SingleLiveEvent<GiftReceiveModel>()
    private val giftReceiveListener = Emitter.Listener { args -> onGiftReceive(args) }

    /**
     * gift_receive_response payloads become GiftReceiveModel and are posted to giftReceive.
     */
    private fun onGiftReceive(args: Array<out Any>) {
        Log.i("gift_receive", args[0].toString())
        val json = args[0].toString()
        giftReceive.postValue(
            getGson().fromJson(json, GiftReceiveTypeToken().rawType) as GiftReceiveModel
        )
    }
    private val translateResponse = SingleLiveEvent<TranslateTextModel>()
    private val translateListener = Emitter.Listener { args -> onTranslateResponse(args) }

    /**
     * translate_response payloads become TranslateTextModel. The request side is translateText.
     */
    private fun onTranslateResponse(args: Array<out Any>) {
        Log.i("translate_text", args[0].toString())
        val json = args[0].toString()
        translateResponse.postValue(
            getGson().fromJson(json, TranslateResponseTypeToken().rawType) as TranslateTextModel
        )
    }
    /**
     * Each line pairs an event name with one field listener. unregisterListeners removes exactly
     * the same eight pairs, so any listener added here needs a matching line there.
     */
    fun registerListeners() {
        val socket = socketManager
        socket.addEventListener("connect", onConnectListener)
        socket.addEventListener("listen_conversation_response", conversationListener)
        socket.addEventListener("tracked_user_response", trackedUserListener)
        socket.addEventListener("count_all_messages_as_read", allMessagesReadListener)
        socket.addEventListener("new_message_response", newMessageListener)
        socket.addEventListener("new_message_notify", newMessageNotifyListener)
        socket.addEventListener("gift_receive_response", giftReceiveListener)
        socket.addEventListener("translate_response", translateListener)
    }
    fun unregisterListeners() {
        val socket = socketManager
        socket.removeEventListener("connect", onConnectListener)
        socket.removeEventListener("listen_conversation_response", conversationListener)
        socket.removeEventListener("tracked_user_response", trackedUserListener)
        socket.removeEventListener("count_all_messages_as_read", allMessagesReadListener)
        socket.removeEventListener("new_message_response", newMessageListener)
        socket.removeEventListener("new_message_notify", newMessageNotifyListener)
        socket.removeEventListener("gift_receive_response", giftReceiveListener)
        socket.removeEventListener("translate_response", translateListener)
    }
    /**
     * Reports whatever socketManager.isConnected returns and does not consult socketConnected.
     */
    fun isSocketConnected(): Boolean {
        return socketManager.isConnected()
    }
    /**
     * The block call takes an UnblockRequest built by the caller, while unBlockUser builds one
     * from the id.
     */
    fun blockUser(args: UnblockRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    val result = repository.blockUser(args)
                    // Only a true status posts. A false or missing status leaves blockedState
                    // silent, so the screen hears nothing on failure.
                    if (result.body?.status == true) {
                        blockedState.postValue(true)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    fun unBlockUser(userId: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    val result = repository.unBlockUser(UnblockRequest(userId))
                    // As with blocking, only a true status posts and any other result posts
                    // nothing.
                    if (result.body?.status == true) {
                        unblockedState.postValue(true)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    fun deleteConversation(conversationId: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    val result = repository.deleteConversation(conversationId)
                    // Posts false when the body or its success flag is missing, mirroring
                    // deleteMessage.
                    deleteConversationState.postValue(result.body?.success == true)
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    fun sendGift(args: SendGiftRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    // Posts whatever sendGift returns without checking it, so the observer must
                    // judge success from the SendGiftLiveData.
                    giftSendResult.postValue(repository.sendGift(args))
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    fun sendOtherTypeMessage(
        conversationId: String,
        args: OtherTypeMessageRequest,
        context: Context,
    ) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    // The inner catch turns any exception from the send into a dialog built with
                    // the passed context, so the handler never sees it. The outer finally still
                    // clears loading.
                    try {
                        sendMessageResult.postValue(repository.sendOtherTypeMessage(conversationId, args))
                    } catch (exception: Exception) {
                        AppUtils.showDialog(
                            context, context.getString(R.string.oops),
                            context.getString(R.string.send_image_error)
                        )
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    /**
     * Performs the same send and error dialog as sendOtherTypeMessage but leaves loading
     * untouched, so no progress indicator is driven by it.
     */
    fun sendOtherTypeMessageWithoutLoading(
        conversationId: String,
        args: OtherTypeMessageRequest,
        context: Context,
    ) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                try {
                    sendMessageResult.postValue(repository.sendOtherTypeMessage(conversationId, args))
                } catch (exception: Exception) {
                    AppUtils.showDialog(
                        context, context.getString(R.string.oops),
                        context.getString(R.string.send_image_error)
                    )
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }
    fun getUserProfileWithId(userId: String) {
        // exceptionHandler ?: return leaves the function without launching when there is no
        // handler, and unlike the other requests it posts no errorEvent. The subscription flag
        // read from localData is sent along with the id, and a null body makes the !! throw into
        // the handler.
        viewModelScope.launch(exceptionHandler ?: return) {
            userProfile.postValue(
                repository.getUserProfileById(
                    userId,
                    getSubscriptionFlag(localData)
                ).body!!
            )
        }
    }
    /**
     * Launched without the exception handler. Gson turns the request into a JSON string, which is
     * parsed again into the JSONObject that emitEvent sends as listen_conversation.
     */
    fun listenConversationRequest(args: ListenConversationRequest) {
        viewModelScope.launch {
            socketManager.emitEvent(JSONObject(getGson().toJson(args)), "listen_conversation")
        }
    }
    /**
     * Emits under the same listen_conversation event name as listenConversationRequest, with a
     * request built by the caller.
     */
    fun unListenConversationRequest(args: ListenConversationRequest) {
        viewModelScope.launch {
            socketManager.emitEvent(JSONObject(getGson().toJson(args)), "listen_conversation")
        }
    }
    /**
     * The send result comes back asynchronously through newMessageListener, not from this call.
     */
    fun newMessageRequest(args: NewMessageRequest) {
        viewModelScope.launch {
            socketManager.emitEvent(JSONObject(getGson().toJson(args)), "new_message")
        }
    }
    /**
     * The translation arrives later as a translate_response push and is posted to
     * translateResponse.
     */
    fun translateText(args: TranslateTextRequest) {
        viewModelScope.launch {
            socketManager.emitEvent(JSONObject(getGson().toJson(args)), "translate")
        }
    }

    // Gson type tokens used to resolve the raw classes of socket payloads
    private class GiftReceiveTypeToken :
        TypeToken<GiftReceiveModel>()

    private class NewMessageResponseTypeToken :
        TypeToken<NewMessageModel2>()

    private class AllMessagesReadTypeToken : TypeToken<AllMessagesReadModel>()

    private class TrackedUserResponseTypeToken :
        TypeToken<TrackedUserModel>()

    private class NewMessageNotifyTypeToken :
        TypeToken<MessageHistoryModel>()

    private class TranslateResponseTypeToken :
        TypeToken<TranslateTextModel>()

    private class ConversationResponseTypeToken :
        TypeToken<ListenConversationModel>()

    /* The chat screen reads the results above under these names. */
    val blockUserResponse get() = blockedState
    /**
     * These aliases return the same event instances as the getters, so observers of either name
     * see the same posts.
     */
    val unblockUserResponse get() = unblockedState
    val deleteConversationResponse get() = deleteConversationState
    val deleteMessageResponse get() = deleteMessageState
    val messageHistoryResponse get() = messageHistory
    val giftReceiveResponse get() = giftReceive
    val translateTextResponse get() = translateResponse
    val listenConversationResponse get() = conversationResponse
    val seenAllResponse get() = allMessagesReadResponse
    /**
     * This name exposes the socket's new_message_response push. The REST send result for other
     * message types is otherTypeMessageResponse on the next line.
     */
    val sendMessageResponse get() = newMessageResponse
    val otherTypeMessageResponse get() = sendMessageResult
    /**
     * This name carries the result of sendGift.
     */
    val creditResponse get() = giftSendResult

    /** Set while the screen is stopped, so a gift received then does not play. */
    val isGiftAnimationPaused = MutableLiveData<Boolean>(false)

    /** Asks to unblock before sending to a user the screen has blocked; no event here posts it yet. */
    val userBlockedEvent = SingleLiveEvent<Boolean>()

    /** The conversation changed elsewhere and the empty state needs a refresh; no event here posts it yet. */
    val conversationUpdatedEvent = SingleLiveEvent<Boolean>()

    /**
     * These short names for the screen only forward to the methods above.
     */
    fun startSocketListeners() = registerListeners()

    fun stopSocketListeners() = unregisterListeners()

    /**
     * Connects through the socket manager only. Pushes are delivered only after
     * startSocketListeners has attached the listeners.
     */
    fun connectSocket() = socketManager.connect()

    /**
     * This overload is told apart from the no-argument getter by its parameters, and it starts a
     * load instead of returning the event.
     */
    fun getMessageHistory(page: Int, conversationId: String) = getMessageHistoryList(page, conversationId)

    /** The screen's form: the request already carries the file's parts. */
    fun sendOtherTypeMessage(context: Context, conversationId: String, args: OtherTypeMessageRequest, file: File) =
        sendOtherTypeMessage(conversationId, args, context)

    /**
     * Forwards without the file, like the overload above, and leaves loading untouched.
     */
    fun sendOtherTypeMessageWithoutLoading(context: Context, conversationId: String, args: OtherTypeMessageRequest, file: File) =
        sendOtherTypeMessageWithoutLoading(conversationId, args, context)
}
