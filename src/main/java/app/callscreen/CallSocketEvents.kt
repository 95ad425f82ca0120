/*
 * Turns call events that arrive on the socket into one-shot LiveData events for the call screens.
 * Each Emitter.Listener logs the first argument and, for accept, reject, end and missed, parses
 * its string form as JSON with Gson into a model before posting it. registerListeners and
 * unregisterListeners attach and detach the same listener objects under five event names, and the
 * matching accessor functions expose the results as read-only LiveData. The companion lets Java
 * code run the end, disconnect and missed listeners directly with raw socket arguments.
 */
package app.callscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import android.util.Log
import app.livedata.SingleLiveEvent
import app.ui3.getGson
import com.google.gson.reflect.TypeToken
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.data.model.DirectCallEndModel
import com.welsatia.data.model.DirectCallMissedModel
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter

//region listeners
class CallSocketEvents(private val socketManager: SocketManager) : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * Filled only by rejectListener and read through directCallRejectResult. It uses postValue,
     * which LiveData allows from any thread.
     */
    val rejectResponse = SingleLiveEvent<DirectCallRejectModel>()
    private val rejectListener =
        Emitter.Listener { args ->
            Log.i("direct_call_reject", args[0].toString())
            // Only the reject and accept responses are sent to RemoteLogger. The end and missed
            // responses are logged locally only.
            RemoteLogger.log("Socket", "DirectCallRejectResponse: ${args[0]}")
            // The TypeToken's rawType is the plain model class, so Gson returns Any and the result
            // is cast back to the model type.
            rejectResponse.postValue(getGson().fromJson(
                args[0].toString(),
                object : TypeToken<DirectCallRejectModel>() {}.rawType
            ) as DirectCallRejectModel)
        }

    val acceptResponse = SingleLiveEvent<DirectCallAcceptModel>()
    private val acceptListener =
        Emitter.Listener { args ->
            Log.i("direct_video_accept", args[0].toString())
            RemoteLogger.log("Socket", "DirectCallAcceptResponse: ${args[0]}")
            acceptResponse.postValue(getGson().fromJson(
                args[0].toString(),
                object : TypeToken<DirectCallAcceptModel>() {}.rawType
            ) as DirectCallAcceptModel)
        }

    val endResponse = SingleLiveEvent<DirectCallEndModel>()
    private val endListener =
        Emitter.Listener { args ->
            Log.i("direct_call_end", args[0].toString())
            // Parsing happens before the success check, so malformed JSON fails here even for
            // responses that would be dropped.
            val res = getGson().fromJson(
                args[0].toString(),
                object : TypeToken<DirectCallEndModel>() {}.rawType
            ) as DirectCallEndModel
            // A response with success false is logged and then dropped, so observers never see
            // failed ends.
            if (res.success)
                endResponse.postValue(res)
        }

    val missedResponse = SingleLiveEvent<DirectCallMissedModel>()
    private val missedListener =
        Emitter.Listener { args ->
            Log.i("direct_video_missed", args[0].toString())
            missedResponse.postValue(getGson().fromJson(
                args[0].toString(),
                object : TypeToken<DirectCallMissedModel>() {}.rawType
            ) as DirectCallMissedModel)
        }

    /**
     * Carries no data from the server. Every disconnect event posts true, and callDisconnected
     * turns that into Unit.
     */
    val disconnectResponse = SingleLiveEvent<Boolean>()
    private val disconnectListener =
        Emitter.Listener { args ->
            Log.i("video_call_disconnect", args[0].toString())
            disconnectResponse.postValue(true)
        }
    //endregion

    fun registerListeners() {
        // Each event name is paired with the listener instance held in a field.
        // unregisterListeners can detach them only because it passes these same instances.
        socketManager.addEventListener(
            "direct_call_accept_response", acceptListener
        )
        socketManager.addEventListener(
            "direct_call_reject_response", rejectListener
        )
        socketManager.addEventListener(
            "direct_call_end_response", endListener
        )
        socketManager.addEventListener(
            "direct_call_missed_response", missedListener
        )
        socketManager.addEventListener(
            "video_call_disconnect_response", disconnectListener
        )
    }

    /**
     * This must be given the same listener objects as registerListeners. It removes only this
     * class's five handlers.
     */
    fun unregisterListeners() {
        socketManager.removeEventListener(
            "direct_call_accept_response", acceptListener
        )
        socketManager.removeEventListener(
            "direct_call_reject_response", rejectListener
        )
        socketManager.removeEventListener(
            "direct_call_end_response", endListener
        )
        socketManager.removeEventListener(
            "direct_call_missed_response", missedListener
        )
        socketManager.removeEventListener(
            "video_call_disconnect_response", disconnectListener
        )
    }

    // The results and the listener switch under the names the incoming call screen uses.
    fun directCallAcceptResult(): LiveData<DirectCallAcceptModel> = acceptResponse
    fun directCallRejectResult(): LiveData<DirectCallRejectModel> = rejectResponse
    fun directCallEndResult(): LiveData<DirectCallEndModel> = endResponse
    fun directCallMissedResult(): LiveData<DirectCallMissedModel> = missedResponse
    /**
     * map creates a new LiveData that emits Unit for each posted true value.
     */
    fun callDisconnected(): LiveData<Unit> = disconnectResponse.map { }
    /**
     * startListening and stopListening are aliases for registering and unregistering the
     * listeners.
     */
    fun startListening() = registerListeners()
    fun stopListening() = unregisterListeners()
    fun getSocketManager() = socketManager

    companion object {
        /* The call-end, disconnect and missed-call listeners in the static form the Java socket glue calls them by
         * (com.welsatia.ui.dialogs.userprofile.SocketEventRouter, SocketStatusListener, SocketMessageListener). */
        @JvmStatic
        fun handleCallEnd(viewModel: CallSocketEvents, args: Array<Any?>) = viewModel.endListener.call(*args)

        /**
         * Passes the raw arguments straight to disconnectListener, which posts true whatever the
         * payload is.
         */
        @JvmStatic
        fun handleVideoDisconnect(viewModel: CallSocketEvents, args: Array<Any?>) = viewModel.disconnectListener.call(*args)

        /**
         * The missed listener parses args[0] as JSON, so callers must pass the payload first.
         */
        @JvmStatic
        fun handleMissedCall(viewModel: CallSocketEvents, args: Array<Any?>) = viewModel.missedListener.call(*args)
    }
}
