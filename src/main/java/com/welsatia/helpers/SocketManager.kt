package com.welsatia.helpers

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.data.model.DirectCallNotificationModel
import com.welsatia.data.network.request.LastOnlineRequest
import app.di2.HttpClientProvider
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.core.ConnectErrorListener
import app.core.ConnectListener
import app.core.DirectCallNotificationListener
import app.core.DisconnectListener
import app.core.FreeCreditResponseListener
import app.core.IoErrorListener
import app.core.LastOnlineResponseListener
import app.core.NewMessageNotifyListener
import app.core.PacketListener
import app.core.ReconnectAttemptListener
import app.core.ReconnectErrorListener
import app.core.ReconnectFailedListener
import app.core.ReconnectListener
import app.core.RewardResponseListener
import app.core.SocketErrorListener
import app.model.LastOnlineModel
import app.model.ReceivedMessageRewardModel
import app.model.SetUserFreeCreditModel
import app.model.UserTypeModel
import org.json.JSONObject
import app.session.PreferencesStore
import app.request.DirectCallRejectRequest
import textapi.StringSource
import app.ui3.AppStateUtils
import app.ui3.getGson

/**
 * Owns the current socket, its listeners and a heartbeat coroutine. All shared state sits in the
 * companion object, so every SocketManager instance reads and writes the same values.
 */
class SocketManager(
    private var socket: Socket,
    private val context: Context,
    private val localData: PreferencesStore,
    private val firebaseConfigProvider: StringSource

) {


    /**
     * Read once at construction, so later config changes are not picked up. The value is in
     * seconds and may be null; see getLastOnlineIntervalMillis.
     */
    private val lastOnlineInterval =
        localData.getConfigurationData()?.lastOnlineInterval

    /**
     * With SupervisorJob, a failed child does not cancel the scope, so the heartbeat can be
     * relaunched. Its delay and emit run on the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    /**
     * These fields live for the whole process, not per manager or per connection.
     */
    companion object {

        // -------------------------------------------------
        // SOCKET CONNECTION STATE
        // -------------------------------------------------
        val socketConnected =
            MutableLiveData(false)

        /** True while the story camera is open. */
        @JvmField val cameraScreenState = MutableLiveData(false)
        @JvmStatic fun getCameraScreenState() = cameraScreenState
        @JvmStatic fun getCredit() = credit

        // -------------------------------------------------
        // INCOMING CALL STATE (WHEN APP IS NOT IN FOREGROUND)
        // -------------------------------------------------
        val incomingCallPending =
            MutableLiveData(false)

        // -------------------------------------------------
        // CURRENT CALL DATA (CALLER INFO)
        // -------------------------------------------------
        private var currentCaller: DirectCallCallerModel? =
            null

        // -------------------------------------------------
        // USER CREDIT (FREE CREDIT FROM SERVER)
        // -------------------------------------------------
        @JvmField val credit =
            MutableLiveData(0)

        // Provides session/reward info for current message
        val sessionInfo =
            MutableLiveData(ReceivedMessageRewardModel(0, 0))

        // -------------------------------------------------
        // FULL SCREEN CALL VISIBILITY FLAG
        // -------------------------------------------------
        val incomingCallShown =
            MutableLiveData(false)
        // When this holds true, handleIncomingCall rejects incoming calls automatically instead of
        // showing them.
        val userBusy: MutableLiveData<Boolean> = MutableLiveData(false)
        // The same flag under the names the FCM service and the splash screen use.
        val userIsBusy: MutableLiveData<Boolean> get() = userBusy
        @JvmName("userBusyFlag") fun getUserBusy(): MutableLiveData<Boolean> = userBusy
        /** Whether the incoming call screen is showing (it raises and clears this); MainActivity opens that screen on incomingCallShown. */
        fun incomingCallShown(): MutableLiveData<Boolean> = incomingCallScreenShown
        private val incomingCallScreenShown = MutableLiveData(false)
        /** The call screens' handle on this shared state: SocketManager.getInstance().setDirectCallActive(...). */
        @JvmStatic fun getInstance() = this
        /** An outgoing direct call holds the user busy, so that incoming calls are rejected meanwhile. */
        fun setDirectCallActive(active: Boolean) = userBusy.postValue(active)
        /** The same flag under the name the call-screen glue resets it by. */
        fun getDirectCallEvent(): MutableLiveData<Boolean> = incomingCallShown

        // Only ever set to true in this file; nothing here resets it.
        val userTypeChanged =
            MutableLiveData(false)
        // -------------------------------------------------
        // SOCKET ERROR HANDLER
        // -------------------------------------------------
        fun handleError(data: Array<Any?>) {

            // Log error payload from server
            Log.e("error", data[0].toString())

            // Mark socket as disconnected
            socketConnected.postValue(
                false
            )
        }

        // -------------------------------------------------
        // REGISTER ALL CUSTOM SOCKET EVENTS
        // Called after connect
        // -------------------------------------------------
        fun registerCustomEvents(
            manager: SocketManager
        ) {

            // Mark socket connected
            socketConnected.postValue(
                true
            )

            // Each event added below is also removed by name in tearDown, so keep both lists in
            // step. addEventListener puts each listener on the socket once, so a second call adds
            // no second handler.
            RemoteLogger.log(
                "Socket",
                "Registering Custom Events (Notification, LastOnline, etc.)"
            )

            // -------------------------------------------------
            // DIRECT CALL NOTIFICATION LISTENER
            // -------------------------------------------------
            manager.addEventListener(
                "direct_call_notification_response",
                manager.directCallListener
            )

            // -------------------------------------------------
            // LAST ONLINE LISTENER (Heartbeat)
            // -------------------------------------------------
            manager.addEventListener(
                "last_online_response",
                manager.lastOnlineListener
            )

            // -------------------------------------------------
            // FREE CREDIT RESPONSE LISTENER
            // -------------------------------------------------
            manager.addEventListener(
                "set_free_credit_response",
                manager.freeCreditListener
            )

            // -------------------------------------------------
            // REWARD RESPONSE LISTENER
            // -------------------------------------------------
            manager.addEventListener(
                "received_message_reward_response",
                manager.rewardListener
            )


            manager.addEventListener(
                "userType",
                manager.userTypeListener
            )


        }

        // Handles reward/session info for a specific message
        fun handleSessionInfo(data: Array<Any?>) {

            // Raw JSON string from socket
            val json =
                data[0].toString()

            // Convert JSON string → ReceivedMessageRewardModel
            val model =
                getGson()
                    .fromJson(
                        json,
                        SessionInfoTypeToken().rawType
                    ) as ReceivedMessageRewardModel

            // Update session info
            sessionInfo.postValue(
                model
            )
        }

        // Writes the preference and raises the flag only when the type differs, so repeated
        // identical payloads have no effect.
        fun handleUserType(
            manager: SocketManager,
            data: Array<Any?>
        ) {

            // Convert incoming JSON payload into model
            val model =
                getGson()
                    .fromJson(
                        data[0].toString(),
                        UserTypeResponseTypeToken().rawType
                    ) as UserTypeModel

            // Convert state value into UserType enum
            val newType =
                UserType.fromType(model.state)

            // Update only if value changed
            if (
                manager.localData.getUserType() != newType
            ) {

                // Persist new type locally
                manager.localData.setUserType(newType)

                // Notify observers that the user type changed
                userTypeChanged.postValue(true)
            }
        }

        // Handles incoming direct call notification from server
        fun handleIncomingCall(manager: SocketManager, data: Array<Any?>) {

            // An empty args array throws here. Payloads are parsed from their toString text, which
            // is JSON for both String and JSONObject.
            val json = data[0].toString()
            Log.i("video_call_notification", json)

            RemoteLogger.log("Socket", "IncomingCallNotification: $json")

            // Parse JSON → DirectCallNotificationModel
            val notification = getGson().fromJson(
                json,
                DirectCallNotificationTypeToken().rawType
            ) as DirectCallNotificationModel

            // The value may be null, and only an explicit true blocks the call.
            val isUserBusy = userBusy.value

            // Block call if user is busy
            if (isUserBusy == true) {
                // Busy path: only a reject is sent, and currentCaller and the call flags stay
                // untouched.
                RemoteLogger.log("Socket", "IncomingCall blocked: userIsBusy=true")

                // Send reject to caller
                val rejectRequest = DirectCallRejectRequest(
                    userId = manager.localData.getUserId().toString(),
                    otherUser = notification.caller?.userId.toString(),
                    requestId = manager.localData.getSeed()
                )
                // If notification.caller is null, callerId becomes the text "null", because
                // toString on a null receiver returns it.
                val rejectJson = getGson().toJson(rejectRequest)
                manager.emitEvent(JSONObject(rejectJson), "direct_call_reject")
            } else {
                RemoteLogger.log("Socket", "IncomingCall allowed: userIsBusy=$isUserBusy")
                // In the foreground the call is shown at once. Otherwise the caller is stored and
                // the pending flag lets it be shown later.
                if (AppStateUtils.isAppInForeground()) {
                    incomingCallShown.postValue(true)
                    currentCaller = notification.caller!!
                    val nm = NotificationManager(manager.context)
                    nm.showFullScreenNotification(manager.context, currentCaller!!)
                } else {
                    // The `!!` throws before the flag is raised, so a notification without a
                    // caller never marks a call as pending.
                    currentCaller = notification.caller!!
                    incomingCallPending.postValue(true)
                }
            }
        }

        // Handles free credit response from server
        fun handleCreditResponse(data: Array<Any?>) {

            // Parse JSON → SetUserFreeCreditModel
            val model =
                getGson()
                    .fromJson(
                        data[0].toString(),
                        CreditResponseTypeToken().rawType
                    ) as SetUserFreeCreditModel

            // Update credit
            credit.postValue(
                model.credit
            )
        }

        // Returns current caller info
        fun getCurrentCaller(): DirectCallCallerModel? {

            // currentCaller is private and only handleIncomingCall assigns it. Nothing here sets
            // it back to null, so this can return an earlier call's caller.
            return currentCaller
        }

        // Handles "last_online" heartbeat response
        fun handleLastOnlineResponse(manager: SocketManager, response: Array<Any?>) {
            Log.i("last_online", response[0].toString())

            val responseData = getGson().fromJson(
                response[0].toString(),
                LastOnlineResponseTypeToken().rawType
            ) as LastOnlineModel

            // Restarting cancels the running loop and resets its wait. An unsuccessful response
            // leaves the current loop running.
            if (responseData.success) {
                // (Re)start the continuous heartbeat loop
                manager.startLastOnlineUpdates()
            }
        }

        // Converts the configured seconds to milliseconds. For example, 60 gives 60_000 ms. Only
        // null and 0 fall back to 250_000 ms (250 s).
        private fun getLastOnlineIntervalMillis(manager: SocketManager): Long {
            val interval = manager.lastOnlineInterval
            return if (interval != null && interval != 0) {
                // Int times Long is computed in Long, so large values cannot overflow Int.
                interval * 1000L
            } else {
                250_000L
            }
        }

        private fun sendLastOnline(manager: SocketManager) {
            val lastOnlineJsonObject = getGson().toJson(
                LastOnlineRequest(
                    userId = manager.localData.getUserId().toString(),
                    requestId = manager.localData.getSeed()
                )
            )
            manager.emitEvent(JSONObject(lastOnlineJsonObject), "last_online")
        }

        // The timestamp is kept in shared preferences, so it survives restarts and is shared by
        // all managers. The difference must exceed the interval; equal does not count.
        private fun isLastOnlineDue(manager: SocketManager): Boolean {
            val currentTime = System.currentTimeMillis()
            val storedFetchDate = KotPrefShared.getLastOnlineEventFetchDate2()
            val lastOnlineEventFetchDate = if (storedFetchDate != 0L) {
                storedFetchDate
            } else {
                // First run: the current time is stored and returned, so timeDifference is zero or
                // negative and the first check never sends.
                KotPrefShared.setLastOnlineEventFetchDate(System.currentTimeMillis())
                System.currentTimeMillis()
            }
            val timeDifference = currentTime - lastOnlineEventFetchDate
            val interval = getLastOnlineIntervalMillis(manager)
            return timeDifference > interval
        }
    }

    // -------------------------------------------------
    // CONTINUOUS HEARTBEAT JOB
    // -------------------------------------------------
    private var updateJob: Job? = null

    /**
     * Cancels any previous loop, so each manager runs at most one heartbeat. The first send
     * happens only after a full delay.
     */
    private fun startLastOnlineUpdates() {
        updateJob?.cancel()
        updateJob = null
        updateJob = scope.launch {
            while (isActive) {
                // Wait for the configured interval time
                delay(getLastOnlineIntervalMillis(this@SocketManager))

                // After waking up, verify if a check is actually due
                if (isLastOnlineDue(this@SocketManager)) {
                    sendLastOnline(this@SocketManager)
                    // Stored right after emitting, not when the server answers.
                    KotPrefShared.setLastOnlineEventFetchDate(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * These listener objects are created once per manager and reused on every socket this manager
     * creates.
     */
    private val connectListener = ConnectListener(this)
    private val connectErrorListener = ConnectErrorListener()
    private val disconnectListener = DisconnectListener()

    private val directCallListener = DirectCallNotificationListener(0, this)
    private val lastOnlineListener = LastOnlineResponseListener(0, this)
    private val freeCreditListener =
        FreeCreditResponseListener()

    private val rewardListener =
        RewardResponseListener()
    private val userTypeListener =
        NewMessageNotifyListener(0, this)
    /**
     * Two separate HTTP clients are created: one for calls and one for the WebSocket factory. If
     * token data is null, the query carries the text "null" as the token.
     */
    private fun buildSocketOptions(): IO.Options {

        val options = IO.Options()
        // New HttpClient
        val okHttpCallFactory = HttpClientProvider.createHttpClient(context, firebaseConfigProvider)
        options.callFactory = okHttpCallFactory

        // Query params
        options.query =
            "userId=${localData.getUserId()}&token=${localData.getTokenData()?.accessToken}"

        // WebSocket Factory + HttpClient
        options.webSocketFactory = HttpClientProvider.createHttpClient(context ,firebaseConfigProvider)

        // Socket settings
        options.reconnection = true
        options.forceNew = false
        options.upgrade = true
        options.rememberUpgrade = true

        // After 20 failed attempts the client gives up and fires reconnect_failed. A connect
        // attempt times out after 20 s.
        options.reconnectionAttempts = 20
        options.reconnectionDelay = 1000
        options.timeout = 20000
        // With only the websocket transport there is no polling transport to upgrade from.
        options.transports = arrayOf("websocket")

        return options
    }

    private var listenersSocket: Socket? = null

    /**
     * Handlers are added once per socket object (again after tearDown takes them off), because
     * Emitter.on does not deduplicate.
     * Manager-level listeners are new instances each time, so they cannot be removed by instance.
     */
    fun registerSocketListeners() {
        if (listenersSocket === socket) return
        listenersSocket = socket
        socket.on("connect",connectListener)
        socket.on("connect_error",connectErrorListener)
        socket.on("disconnect",disconnectListener)
        socket.io().on("error", IoErrorListener())
        socket.io().on("reconnect",ReconnectListener())
        socket.io().on("reconnect_attempt",ReconnectAttemptListener(0))
        socket.io().on("reconnect_error",ReconnectErrorListener(0))
        // reconnectFailedListener is declared below, but it is initialised during construction,
        // before this can be called.
        socket.io().on("reconnect_failed",reconnectFailedListener)
        socket.on("error",SocketErrorListener())
        socket.io().on("packet",PacketListener())
    }

    private val reconnectFailedListener = ReconnectFailedListener()

    fun isConnected(): Boolean {
        return socket.connected()
    }


    /**
     * If building the socket throws, the previous socket is kept and connected instead. A new
     * socket takes over from the previous one, which closes, with every listener added through
     * addEventListener.
     */
    fun connect() {
        val previous = socket
        try {
            // Create new socket
            val manager = IO.socket(URI.create(firebaseConfigProvider.getTitle()), buildSocketOptions())
            socket = manager
        } catch ( e :Exception){
            // Log exception
            Log.e("socket", "connect:$e")
        }
        if (socket !== previous) {
            previous.close()
            eventListeners.forEach { (eventName, event) -> socket.on(eventName, event) }
        }
        socket.connect()
        // Listeners are added after the swap, so they attach to the new socket rather than the old
        // one.
        registerSocketListeners()
        startLastOnlineUpdates()
    }

    /**
     * This also stops the heartbeat job; connect starts it again.
     */
    fun close() {
        updateJob?.cancel()
        socket.close()
    }

    /**
     * Unlike connect, this reuses the same socket object and does not rebuild its options.
     */
    fun reconnectIfInactive() {
        if (!socket.isActive()) {
            socket.close()
            socket.connect()
            registerSocketListeners()
            startLastOnlineUpdates()
        }
    }


    /**
     * Removal is by event name, so every handler for each name goes, including ones added outside
     * this class.
     */
    fun tearDown() {
        updateJob?.cancel()
        socket.disconnect()
        socket.off(Socket.EVENT_CONNECT)
        socket.off(Socket.EVENT_CONNECT_ERROR)
        socket.off("error")
        socket.off(Socket.EVENT_DISCONNECT)
        socket.off("search_start")
        socket.off("direct_call_notification_response")
        socket.off("last_online_response")
        socket.off("set_free_credit_response")
        socket.off("received_message_reward_response")
        socket.off("userType")
        eventListeners.removeAll { !socket.hasListeners(it.first) }
        listenersSocket = null
    }

    /**
     * Every outgoing payload is logged in full before it is emitted.
     */
    fun emitEvent(body: JSONObject, event: String) {
        RemoteLogger.log("Socket_Raw_OUT", "$event : $body")
        socket.emit(event, body)
    }

    fun removeEventListeners(eventName: String) {
        eventListeners.removeAll { it.first == eventName }
        socket.off(eventName)
    }

    /**
     * Removes only this listener; it must be the same instance that was passed to on.
     */
    fun removeEventListener(eventName: String, listenerName: Emitter.Listener) {
        eventListeners.remove(eventName to listenerName)
        socket.off(eventName, listenerName)
    }

    /** A listener is on the socket at most once, and stays on each socket that connect builds. */
    fun addEventListener(eventName: String, event: Emitter.Listener) {
        eventListeners.add(eventName to event)
        socket.off(eventName, event)
        socket.on(eventName, event)
    }

    private val eventListeners = java.util.concurrent.CopyOnWriteArraySet<Pair<String, Emitter.Listener>>()

    /**
     * Only rawType is used. For these non-generic models that is just the model class, and the
     * result is cast to it.
     */
    class DirectCallNotificationTypeToken :
        TypeToken<DirectCallNotificationModel>()

    class SessionInfoTypeToken :
        TypeToken<ReceivedMessageRewardModel>()

    class CreditResponseTypeToken :
        TypeToken<SetUserFreeCreditModel>()

    class LastOnlineResponseTypeToken : TypeToken<LastOnlineModel>()

    class UserTypeResponseTypeToken :
        TypeToken<UserTypeModel>()

}
