package com.welsatia.ui.fragments.search

import app.livedata.SingleLiveEvent
import app.model.SearchStartModel
import app.request.SearchCancelRequest
import app.request.SearchUserRequest
import app.ui3.getGson
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.VideoCallMatchModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * The partner-search screen's view model, which VideoScreenDefinitions(6) builds with the socket
 * manager. It emits search_start and search_cancel; the server answers on search_start
 * (SearchStartModel, which carries success) and proposes a match on the same event
 * (VideoCallMatchModel, the partner).
 */
class SearchViewModel(val socketManager: SocketManager) : BaseViewModel<MainRepo>(MainRepo::class) {
    val searchStarted = SingleLiveEvent<SearchStartModel>()
    val match = SingleLiveEvent<VideoCallMatchModel>()

    private val searchListener = Emitter.Listener { data ->
        val json = data[0].toString()
        if (JSONObject(json).has("success")) searchStarted.postValue(getGson().fromJson(json, SearchStartModel::class.java))
        else match.postValue(getGson().fromJson(json, VideoCallMatchModel::class.java))
    }

    fun registerListeners() = socketManager.addEventListener("search_start", searchListener)

    fun unregisterListeners() = socketManager.removeEventListener("search_start", searchListener)

    /** As the home screen does, an inactive socket is reconnected before the emit. */
    fun startSearch(request: SearchUserRequest) {
        if (!socketManager.isConnected()) socketManager.reconnectIfInactive()
        socketManager.emitEvent(JSONObject(getGson().toJson(request)), "search_start")
    }

    fun cancelSearch(request: SearchCancelRequest) =
        socketManager.emitEvent(JSONObject(getGson().toJson(request)), "search_cancel")
}
