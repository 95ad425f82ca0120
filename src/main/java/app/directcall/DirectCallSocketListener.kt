/*
 * Bridges socket events for an outgoing direct video call to single-delivery live events.
 * registerListeners attaches one Emitter.Listener per event name to the SocketManager, and
 * unregisterListeners detaches the same instances. Each handler reads the first socket argument as
 * a JSON string, logs it, parses it into its model and posts the result. A payload that fails to
 * parse is never posted. The suspend methods send call requests by running their suspend lambdas
 * inside a coroutineScope.
 */
package app.directcall

import android.util.Log
import app.json.JsonLiveDataSetter
import app.livedata.SingleLiveEvent
import com.google.gson.reflect.TypeToken as TypeReference2
import app.ui3.Result2
import app.json.getJsonParser
import app.request.DirectCallEndRequest
import app.request.DirectCallMissedRequest
import app.request.DirectCallStartRequest
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallEndSuspendLambda
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallMissedSuspendLambda
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallStartSuspendLambda
import kotlinx.coroutines.coroutineScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.data.model.DirectCallEndModel
import com.welsatia.data.model.DirectCallMissedModel
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.data.model.DirectCallStartModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter

class DirectCallSocketListener(val socketManager: SocketManager) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    private val connectedLiveData = SingleLiveEvent<Boolean>()
    /**
     * The connect listener ignores its arguments and only records that the socket connected.
     */
    private val connectListener = Emitter.Listener { handleConnected() }

    /**
     * Each listener is kept in a field so that registerListeners and unregisterListeners pass the
     * same instance to the socket manager.
     */
    val startLiveData = SingleLiveEvent<DirectCallStartModel>()
    private val startListener = Emitter.Listener { args -> handleStartResponse(args) }

    val acceptLiveData = SingleLiveEvent<DirectCallAcceptModel>()
    private val acceptListener = Emitter.Listener { args -> handleAcceptResponse(args) }

    val missedLiveData = SingleLiveEvent<DirectCallMissedModel>()
    private val missedListener = Emitter.Listener { args -> handleMissedResponse(args) }

    val endLiveData = SingleLiveEvent<DirectCallEndModel>()
    private val endListener = Emitter.Listener { args -> handleEndResponse(args) }

    val rejectLiveData = SingleLiveEvent<DirectCallRejectModel>()
    private val rejectListener = Emitter.Listener { args -> handleRejectResponse(args) }

    val disconnectLiveData = SingleLiveEvent<Boolean>()
    private val disconnectListener = Emitter.Listener { args -> handleDisconnect(args) }

    private fun handleConnected() {
        Log.i("Socket","Connected")
        connectedLiveData.postValue(true)
    }

    /**
     * Expects at least one socket argument, because args[0] is read without a check. postValue may
     * be called from any thread, so the socket callback thread need not be the main thread.
     */
    private fun handleStartResponse(args: Array<Any>) {
        var response = args[0].toString()
        Log.i("direct_video_start", response)

        val log = "DirectCallStartResponse: $response"
        RemoteLogger.log("Socket", log)

        // A parse failure becomes Result2.Error and is only logged locally, so observers of
        // startLiveData see nothing for a bad payload.
        val result: Result2<DirectCallStartModel> = try {
            Result2.Success(getJsonParser().fromJson(DirectCallStartModel::class.java, response))
        } catch (e: Exception) {
            Result2.Error(e)
        }
        when (result) {
            is Result2.Success -> startLiveData.postValue(result.data)
            is Result2.Error -> {
                Log.e("direct_video_start", "Parse Error: ${result.exception.message}")
            }
        }
    }

    private fun handleAcceptResponse(args: Array<Any>) {
        var response = args[0].toString()
        Log.i("direct_video_accept", response)

        val log = "DirectCallAcceptResponse (Caller): $response"
        RemoteLogger.log("Socket", log)

        // rawType turns the token's captured type into the DirectCallAcceptModel class, which
        // JsonLiveDataSetter.parseInto uses to parse the response into acceptLiveData.
        val type = AcceptTypeToken().rawType
        JsonLiveDataSetter.parseInto(response, type, "fromJson(...)", acceptLiveData)
    }

    /**
     * Unlike the start and accept handlers, the reject, missed and end handlers log only locally
     * and never call RemoteLogger.
     */
    private fun handleRejectResponse(args: Array<Any>) {
        Log.i("direct_call_reject", args[0].toString())
        val type = RejectTypeToken().rawType
        JsonLiveDataSetter.parseInto(args[0].toString(), type, "fromJson(...)", rejectLiveData)
    }

    private fun handleMissedResponse(args: Array<Any>) {
        Log.i("direct_video_missed", args[0].toString())
        val type = MissedTypeToken().rawType
        JsonLiveDataSetter.parseInto(args[0].toString(), type, "fromJson(...)", missedLiveData)
    }

    private fun handleEndResponse(args: Array<Any>) {
        Log.i("direct_video_end", args[0].toString())
        val type = EndTypeToken().rawType
        JsonLiveDataSetter.parseInto(args[0].toString(), type, "fromJson(...)", endLiveData)
    }

    /**
     * Posts true whatever the payload contains, but still reads args[0] for the log, so it needs
     * at least one argument.
     */
    private fun handleDisconnect(args: Array<Any>) {
        Log.i("video_call_disconnect", args[0].toString())
        disconnectLiveData.postValue(true)
    }

    /**
     * Registers seven event names; unregisterListeners removes exactly the same seven with the
     * same listener objects.
     */
    fun registerListeners() {
        socketManager.addEventListener("connect", connectListener)
        socketManager.addEventListener("direct_call_start_response", startListener)
        socketManager.addEventListener("direct_call_accept_response", acceptListener)
        socketManager.addEventListener("direct_call_reject_response", rejectListener)
        socketManager.addEventListener("direct_call_end_response", endListener)
        socketManager.addEventListener("direct_call_missed_response", missedListener)
        socketManager.addEventListener("video_call_disconnect_response", disconnectListener)
    }

    fun unregisterListeners() {
        socketManager.removeEventListener("connect", connectListener)
        socketManager.removeEventListener("direct_call_start_response", startListener)
        socketManager.removeEventListener("direct_call_accept_response", acceptListener)
        socketManager.removeEventListener("direct_call_reject_response", rejectListener)
        socketManager.removeEventListener("direct_call_end_response", endListener)
        socketManager.removeEventListener("direct_call_missed_response", missedListener)
        socketManager.removeEventListener("video_call_disconnect_response", disconnectListener)
    }

    /* The outgoing-call requests, each emitted by its suspend lambda. */
    suspend fun directCallStart(directCallStartRequest: DirectCallStartRequest) =
        coroutineScope { DirectCallStartSuspendLambda(this@DirectCallSocketListener, directCallStartRequest)(this) }

    /**
     * coroutineScope suspends until the lambda and any child coroutines it starts have finished,
     * then returns the lambda's result.
     */
    suspend fun directCallMissed(directCallMissedRequest: DirectCallMissedRequest) =
        coroutineScope { DirectCallMissedSuspendLambda(this@DirectCallSocketListener, directCallMissedRequest)(this) }

    suspend fun directCallEnd(directCallEndRequest: DirectCallEndRequest) =
        coroutineScope { DirectCallEndSuspendLambda(this@DirectCallSocketListener, directCallEndRequest)(this) }

    // Capture each model type for parsing the socket responses.
    class AcceptTypeToken : TypeReference2<DirectCallAcceptModel>()
    /**
     * Each subclass fixes the generic argument of the Gson TypeToken so it can be recovered at
     * runtime through rawType.
     */
    class RejectTypeToken : TypeReference2<DirectCallRejectModel>()
    class EndTypeToken : TypeReference2<DirectCallEndModel>()
    class MissedTypeToken : TypeReference2<DirectCallMissedModel>()
}
