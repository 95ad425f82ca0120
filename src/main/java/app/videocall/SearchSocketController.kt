/*
 * Connects the socket to observers for the search flow. It emits accept and reject requests as
 * JSON and turns three incoming response events into single-shot LiveData values. Requests are
 * serialized with Gson and wrapped in a JSONObject before being emitted. Responses arrive only
 * after registerListeners, and unregisterListeners must run with the same listener instances when
 * listening should stop.
 */
package app.videocall

import android.util.Log
import app.model.SearchAcceptModel
import app.model.SearchRejectModel
import app.model.VideoCallDisconnectResponse
import com.google.gson.reflect.TypeToken as TypeReference2
import app.request.SearchAcceptRequest
import app.request.SearchRejectRequest
import app.livedata.SingleLiveEvent
import app.ui3.getGson
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter.Listener as SocketEventListener
import org.json.JSONObject

class SearchSocketController(
    private val socketManager: SocketManager
) : BaseViewModel<MainRepo>(MainRepo::class) {

    val acceptResponse = SingleLiveEvent<SearchAcceptModel>()
    val rejectResponse = SingleLiveEvent<Boolean>()
    val disconnectResponse = SingleLiveEvent<VideoCallDisconnectResponse>()

    companion object {
        /** The accept listener's work in the static form main.activity.handlers.SocketEventListener's kind 1 calls. */
        @JvmStatic fun handleSearchAccept(controller: SearchSocketController, args: Array<Any?>) = controller.acceptListener.call(*args)
    }

    /**
     * Each listener reads only the first payload argument, so an event with no arguments would
     * throw. Results are published with postValue, which may be called from any thread, including
     * the socket's callback thread.
     */
    private val acceptListener = SocketEventListener { data ->
        val jsonData = data[0].toString()
        Log.i("search_accept_response", jsonData)
        RemoteLogger.log("Socket", "SearchAcceptResponse: $jsonData")

        val response = getGson().fromJson(jsonData, SearchAcceptTypeToken().rawType) as SearchAcceptModel
        // Responses whose success flag is false are logged but never delivered to observers.
        if (response.success) acceptResponse.postValue(response)
    }

    private val rejectListener = SocketEventListener { data ->
        val response = getGson().fromJson(data[0].toString(), SearchRejectTypeToken().rawType) as SearchRejectModel
        Log.i("searchRejectResponse 2", data[0].toString())
        // Observers learn only that a rejection arrived, and none of the payload fields are
        // forwarded.
        rejectResponse.postValue(true)
    }

    private val disconnectListener = SocketEventListener { data ->
        Log.i("call_discnnct_response", data[0].toString())
        val response = getGson().fromJson(data[0].toString(), DisconnectTypeToken().rawType) as VideoCallDisconnectResponse
        disconnectResponse.postValue(response)
    }

    fun registerListeners() {
        socketManager.addEventListener("search_accept_response", acceptListener)
        socketManager.addEventListener("search_reject_response", rejectListener)
        socketManager.addEventListener("video_call_disconnect_response", disconnectListener)
    }

    /**
     * Removal needs the same listener objects that registerListeners added, which is why they are
     * held in fields.
     */
    fun unregisterListeners() {
        socketManager.removeEventListener("search_accept_response", acceptListener)
        socketManager.removeEventListener("search_reject_response", rejectListener)
        socketManager.removeEventListener("video_call_disconnect_response", disconnectListener)
    }

    fun sendSearchAccept(request: SearchAcceptRequest) {
        // The request goes through Gson's string output so the socket receives an org.json object
        // rather than the Kotlin request object.
        val jsonObject = JSONObject(getGson().toJson(request))
        socketManager.emitEvent(jsonObject, "search_accept")
    }

    fun sendSearchReject(request: SearchRejectRequest) {
        val jsonObject = JSONObject(getGson().toJson(request))
        socketManager.emitEvent(jsonObject, "search_reject")
    }

    /**
     * Each token's rawType is the plain model class, so fromJson returns an untyped value that the
     * listeners then cast.
     */
    class SearchAcceptTypeToken : TypeReference2<SearchAcceptModel>()
    class SearchRejectTypeToken : TypeReference2<SearchRejectModel>()
    class DisconnectTypeToken : TypeReference2<VideoCallDisconnectResponse>()

    // The listener switch under the names the random match screen uses.
    fun startListening() = registerListeners()
    fun stopListening() = unregisterListeners()
}
